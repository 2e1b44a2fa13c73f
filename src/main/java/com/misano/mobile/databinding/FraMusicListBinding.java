/*
 * Binds the views of the music-list layout to typed fields, so callers reach each child without
 * their own id lookups. Either inflate overload builds the view tree from R.layout.fra_music_list
 * and hands the root to bind. bind resolves every child, casts the root, and passes all of them to
 * the private constructor. Because bind throws as soon as an id is absent, a returned instance
 * holds a non-null reference in every field. Those references are final and stay tied to that one
 * tree; inflating again gives a separate tree and a separate binding.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.misano.framework.view.AutoMirroredImageView;
import com.misano.framework.view.FitStatusBarView;
import com.yuanqi.hati.R;

public final class FraMusicListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the same root view for this field and for rootCl, so
   * both refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearTv;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final TextView emptyPlayTv;

  @NonNull
  public final FitStatusBarView fsbv;

  @NonNull
  public final View hotMusicUnderline;

  @NonNull
  public final AutoMirroredImageView imageBg;

  @NonNull
  public final AutoMirroredImageView ivMusicMode;

  @NonNull
  public final AutoMirroredImageView ivMusicMore;

  @NonNull
  public final AutoMirroredImageView ivMusicState;

  @NonNull
  public final AutoMirroredImageView ivMusicTuning;

  @NonNull
  public final View myMusicUnderline;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so setting it
   * shows or hides that set of views together.
   */
  @NonNull
  public final Group playGroup;

  /**
   * Not a looked-up child: bind fills it with the root view itself, so rootCl is the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final TextView searchCancelTv;

  @NonNull
  public final Group searchGroup;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final TextView searchTipTv;

  /**
   * Resolved with an id from a different resource class than the other fields; see the lookup in
   * bind.
   */
  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final ConstraintLayout topCl;

  @NonNull
  public final TextView tvHotmusic;

  @NonNull
  public final TextView tvMusicAllTime;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvMusicPlayTime;

  @NonNull
  public final TextView tvMymusic;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 vp2;

  @NonNull
  public final ViewPager2 vp2Search;

  @NonNull
  public final AutoMirroredImageView yqIvBack;

  @NonNull
  public final ImageView yqIvClose;

  /**
   * Private, so bind is the only way to create an instance; it stores what it is given and checks
   * nothing, relying on bind to have rejected nulls already.
   */
  private FraMusicListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clearTv,
      @NonNull EditText editSearch, @NonNull TextView emptyPlayTv, @NonNull FitStatusBarView fsbv,
      @NonNull View hotMusicUnderline, @NonNull AutoMirroredImageView imageBg,
      @NonNull AutoMirroredImageView ivMusicMode, @NonNull AutoMirroredImageView ivMusicMore,
      @NonNull AutoMirroredImageView ivMusicState, @NonNull AutoMirroredImageView ivMusicTuning,
      @NonNull View myMusicUnderline, @NonNull Group playGroup, @NonNull ConstraintLayout rootCl,
      @NonNull TextView searchCancelTv, @NonNull Group searchGroup, @NonNull RecyclerView searchRv,
      @NonNull TextView searchTipTv, @NonNull AppCompatSeekBar seekbar,
      @NonNull ConstraintLayout topCl, @NonNull TextView tvHotmusic,
      @NonNull TextView tvMusicAllTime, @NonNull TextView tvMusicName,
      @NonNull TextView tvMusicPlayTime, @NonNull TextView tvMymusic, @NonNull TextView tvTxt1,
      @NonNull View view, @NonNull ViewPager2 vp2, @NonNull ViewPager2 vp2Search,
      @NonNull AutoMirroredImageView yqIvBack, @NonNull ImageView yqIvClose) {
    this.rootView = rootView;
    this.clearTv = clearTv;
    this.editSearch = editSearch;
    this.emptyPlayTv = emptyPlayTv;
    this.fsbv = fsbv;
    this.hotMusicUnderline = hotMusicUnderline;
    this.imageBg = imageBg;
    this.ivMusicMode = ivMusicMode;
    this.ivMusicMore = ivMusicMore;
    this.ivMusicState = ivMusicState;
    this.ivMusicTuning = ivMusicTuning;
    this.myMusicUnderline = myMusicUnderline;
    this.playGroup = playGroup;
    this.rootCl = rootCl;
    this.searchCancelTv = searchCancelTv;
    this.searchGroup = searchGroup;
    this.searchRv = searchRv;
    this.searchTipTv = searchTipTv;
    this.seekbar = seekbar;
    this.topCl = topCl;
    this.tvHotmusic = tvHotmusic;
    this.tvMusicAllTime = tvMusicAllTime;
    this.tvMusicName = tvMusicName;
    this.tvMusicPlayTime = tvMusicPlayTime;
    this.tvMymusic = tvMymusic;
    this.tvTxt1 = tvTxt1;
    this.view = view;
    this.vp2 = vp2;
    this.vp2Search = vp2Search;
    this.yqIvBack = yqIvBack;
    this.yqIvClose = yqIvClose;
  }

  /**
   * Returns the layout's top ConstraintLayout, the view a host puts on screen; every other field
   * is a descendant of it, except rootCl, which is this same view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root's layout attributes have no
   * container to resolve against, and the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static FraMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the inflater build layout params for the root
   * from the parent's type, while the attach step is left to this method. parent must be non-null
   * when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static FraMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fra_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the root has already been attached
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose tree matches this layout, not only one that inflate produced. The root
   * must be a ConstraintLayout or a cast throws ClassCastException, and every listed id must be
   * found.
   */
  @NonNull
  public static FraMusicListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The block ends in a return, so control only leaves it through a break; the code after it
    // therefore always runs with id holding the lookup that failed.
    missingId: {
      id = R.id.clear_tv;
      // findChildViewById is generic, so the found view is cast to the local's type at this
      // assignment; a view of another class under this id throws ClassCastException instead of
      // being reported as missing.
      TextView clearTv = ViewBindings.findChildViewById(rootView, id);
      if (clearTv == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.empty_play_tv;
      TextView emptyPlayTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlayTv == null) {
        break missingId;
      }

      id = R.id.fsbv;
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      id = R.id.hot_music_underline;
      View hotMusicUnderline = ViewBindings.findChildViewById(rootView, id);
      if (hotMusicUnderline == null) {
        break missingId;
      }

      id = R.id.image_bg;
      AutoMirroredImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.iv_music_mode;
      AutoMirroredImageView ivMusicMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicMode == null) {
        break missingId;
      }

      id = R.id.iv_music_more;
      AutoMirroredImageView ivMusicMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicMore == null) {
        break missingId;
      }

      id = R.id.iv_music_state;
      AutoMirroredImageView ivMusicState = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicState == null) {
        break missingId;
      }

      id = R.id.iv_music_tuning;
      AutoMirroredImageView ivMusicTuning = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicTuning == null) {
        break missingId;
      }

      id = R.id.my_music_underline;
      View myMusicUnderline = ViewBindings.findChildViewById(rootView, id);
      if (myMusicUnderline == null) {
        break missingId;
      }

      id = R.id.play_group;
      Group playGroup = ViewBindings.findChildViewById(rootView, id);
      if (playGroup == null) {
        break missingId;
      }

      // The root is cast rather than looked up. This happens after the first twelve lookups, so a
      // root that is not a ConstraintLayout only shows up as a ClassCastException when those
      // earlier children are all present.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      id = R.id.search_cancel_tv;
      TextView searchCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (searchCancelTv == null) {
        break missingId;
      }

      id = R.id.search_group;
      Group searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      id = R.id.search_rv;
      RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRv == null) {
        break missingId;
      }

      id = R.id.search_tip_tv;
      TextView searchTipTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTipTv == null) {
        break missingId;
      }

      // This id comes from the com.misano.core resource class, not this module's R, so the layout
      // must use that module's id for the lookup to succeed.
      id = com.misano.core.R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.top_cl;
      ConstraintLayout topCl = ViewBindings.findChildViewById(rootView, id);
      if (topCl == null) {
        break missingId;
      }

      id = R.id.tv_hotmusic;
      TextView tvHotmusic = ViewBindings.findChildViewById(rootView, id);
      if (tvHotmusic == null) {
        break missingId;
      }

      id = R.id.tv_music_all_time;
      TextView tvMusicAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicAllTime == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_music_play_time;
      TextView tvMusicPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_mymusic;
      TextView tvMymusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMymusic == null) {
        break missingId;
      }

      id = R.id.tv_txt1;
      TextView tvTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt1 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      id = R.id.vp2_search;
      ViewPager2 vp2Search = ViewBindings.findChildViewById(rootView, id);
      if (vp2Search == null) {
        break missingId;
      }

      id = R.id.yq_iv_back;
      AutoMirroredImageView yqIvBack = ViewBindings.findChildViewById(rootView, id);
      if (yqIvBack == null) {
        break missingId;
      }

      id = R.id.yq_iv_close;
      ImageView yqIvClose = ViewBindings.findChildViewById(rootView, id);
      if (yqIvClose == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; both casts give the same object.
      return new FraMusicListBinding((ConstraintLayout) rootView, clearTv, editSearch, emptyPlayTv,
          fsbv, hotMusicUnderline, imageBg, ivMusicMode, ivMusicMore, ivMusicState, ivMusicTuning,
          myMusicUnderline, playGroup, rootCl, searchCancelTv, searchGroup, searchRv, searchTipTv,
          seekbar, topCl, tvHotmusic, tvMusicAllTime, tvMusicName, tvMusicPlayTime, tvMymusic,
          tvTxt1, view, vp2, vp2Search, yqIvBack, yqIvClose);
    }
    // getResourceName returns the full package:type/entry form, so a missing edit_search gives a
    // message ending in id/edit_search, prefixed by the package of the module that declares the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
