/*
 * Binds the fragment_reload layout, a LinearLayout root with error_text and reload_icon children,
 * to typed fields. Inflate creates the hierarchy and bind resolves it, throwing a
 * NullPointerException that names the first absent child.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class FragmentReloadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView errorText;

    /**
     * Same object as rootView: bind fills it by casting the root, so it is never looked up by id.
     */
    @NonNull
    public final LinearLayout reloadFragment;

    @NonNull
    public final ImageView reloadIcon;

    private FragmentReloadBinding(@NonNull LinearLayout rootView, @NonNull TextView errorText,
            @NonNull LinearLayout reloadFragment, @NonNull ImageView reloadIcon) {
        this.rootView = rootView;
        this.errorText = errorText;
        this.reloadFragment = reloadFragment;
        this.reloadIcon = reloadIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so inflate returns the layout root that bind expects. With
        // attachToParent true the root is added by hand, and a null parent then throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_reload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReloadBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a missing child breaks out with id set to its id, and only success
        // returns from inside.
        missingId: {
            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            // Cast rather than lookup; a root that is not a LinearLayout throws ClassCastException
            // here.
            LinearLayout reloadFragment = (LinearLayout) rootView;

            id = R.id.reload_icon;
            ImageView reloadIcon = ViewBindings.findChildViewById(rootView, id);
            if (reloadIcon == null) {
                break missingId;
            }

            return new FragmentReloadBinding((LinearLayout) rootView, errorText, reloadFragment,
                    reloadIcon);
        }
        // Reached only after a break. A layout without error_text reports that id even if
        // reload_icon is also absent, since error_text is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
