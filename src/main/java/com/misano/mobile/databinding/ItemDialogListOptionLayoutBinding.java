package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.core.R;

/**
 * Binding for item_dialog_list_option_layout, a LinearLayoutCompat with a text view and a line
 * view.
 */
public final class ItemDialogListOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView itemTvContent;

  @NonNull
  public final View itemVLine;

  private ItemDialogListOptionLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView itemTvContent, @NonNull View itemVLine) {
    this.rootView = rootView;
    this.itemTvContent = itemTvContent;
    this.itemVLine = itemVLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogListOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogListOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.yuanqi.hati.R because the imported R here is
    // com.misano.core.R.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.item_dialog_list_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogListOptionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id is taken from the imported com.misano.core.R, while item_v_line below uses
      // com.yuanqi.hati.R. The lookup succeeds only if this constant equals the id the inflated
      // layout assigns.
      id = R.id.item_tv_content;
      AppCompatTextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.item_v_line;
      View itemVLine = ViewBindings.findChildViewById(rootView, id);
      if (itemVLine == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; it is cast, not looked up.
      return new ItemDialogListOptionLayoutBinding((LinearLayoutCompat) rootView, itemTvContent,
          itemVLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
