/*
 * Binds the fragment_room_bg_cus_layout layout, whose root is a ConstraintLayout, to its rcv and
 * srl children. Inflate creates the hierarchy, and bind resolves both views or throws a
 * NullPointerException naming the first one missing.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuanqi.hati.R;

public final class FragmentRoomBgCusLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rcv;

    /**
     * Here the SmartRefreshLayout is a child found by its srl id, not the root, so getRoot and
     * this field are different views.
     */
    @NonNull
    public final SmartRefreshLayout srl;

    private FragmentRoomBgCusLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rcv, @NonNull SmartRefreshLayout srl) {
        this.rootView = rootView;
        this.rcv = rcv;
        this.srl = srl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRoomBgCusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRoomBgCusLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so inflate returns this layout's root for bind. Passing
        // attachToParent as true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_room_bg_cus_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRoomBgCusLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run rcv then srl, and the first null breaks out with id naming it.
        missingId: {
            id = R.id.rcv;
            RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
            if (rcv == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            // The root needs no lookup, but the cast throws ClassCastException if rootView is not
            // a ConstraintLayout.
            return new FragmentRoomBgCusLayoutBinding((ConstraintLayout) rootView, rcv, srl);
        }
        // Only reached after a break; the resource name of the failing id goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
