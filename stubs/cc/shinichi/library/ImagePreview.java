// Stands in for ImagePreview (cc.shinichi.library, github.com/SherlockGougou/BigImageViewPager), which no registry
// serves: a full-screen, swipeable preview of a list of image URLs starting at the given index, each image zoomable
// (PhotoView) and loaded with Glide; a tap closes it, a failed load shows a toast when asked to.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import cc.shinichi.library.view.photoview.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import java.util.ArrayList;
import java.util.List;

public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context mContext;
    private int mIndex;
    private final List<String> mImageList = new ArrayList<>();
    private boolean mShowErrorToast;
    private boolean mShowDownButton;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        mContext = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        mIndex = index;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        mImageList.clear();
        mImageList.addAll(imageList);
        return this;
    }

    public ImagePreview setShowErrorToast(boolean showErrorToast) {
        mShowErrorToast = showErrorToast;
        return this;
    }

    /** No caller asks for the download button; it is not drawn. */
    public ImagePreview setShowDownButton(boolean showDownButton) {
        mShowDownButton = showDownButton;
        return this;
    }

    public void start() {
        if (mContext == null || mImageList.isEmpty()) {
            return;
        }
        final Context context = mContext;
        final List<String> images = new ArrayList<>(mImageList);
        final boolean showErrorToast = mShowErrorToast;
        // The preview is a full-screen Dialog over the caller's window here, whereas the library
        // starts an activity of its own to show it.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        ViewPager pager = new ViewPager(context);
        TextView indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        root.addView(indicator, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(context);
                photoView.setOnClickListener(v -> dialog.dismiss());
                container.addView(photoView, new ViewGroup.LayoutParams(-1, -1));
                // Every image goes into a PhotoView through Glide in this stub, where the library
                // shows large and long images in a subsampling view instead.
                Glide.with(context).load(images.get(position)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (showErrorToast) {
                            Toast.makeText(context, "Image failed to load", Toast.LENGTH_SHORT).show();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(photoView);
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + images.size());
            }
        });
        int index = Math.max(0, Math.min(mIndex, images.size() - 1));
        pager.setCurrentItem(index, false);
        indicator.setText((index + 1) + "/" + images.size());
        dialog.setContentView(root);
        dialog.show();
        mContext = null;
    }
}
