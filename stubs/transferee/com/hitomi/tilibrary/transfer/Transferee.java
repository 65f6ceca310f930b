package com.hitomi.tilibrary.transfer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Stand-in for transferee's Transferee (not served by any reachable registry): the big image
 * viewer. show() opens a full-screen dialog that pages through the config's images (loaded with
 * Glide, the thumbnail standing in meanwhile), starting at the config's index, with the page
 * number on top. A tap closes it; a long press goes to the config's listener.
 */
public class Transferee {

    private final Context mContext;
    private TransferConfig mConfig;

    private Transferee(Context context) {
        mContext = context;
    }

    public static Transferee getDefault(Context context) {
        return new Transferee(context);
    }

    public Transferee apply(TransferConfig config) {
        mConfig = config;
        return this;
    }

    public void show() {
        final TransferConfig config = mConfig;
        // Here the full-screen dialog opens straight away, with no zoom from the thumbnail.
        // Transferee instead animates the tapped thumbnail up to full size.
        final Dialog dialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(mContext);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(mContext);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.indexIndicator != null) {
            config.indexIndicator.attach(root);
            config.indexIndicator.onShow(config.nowThumbnailIndex, config.sourceImageList.size());
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return config.sourceImageList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                FrameLayout page = new FrameLayout(mContext);
                final ImageView image = new ImageView(mContext);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (config.progressIndicator != null) {
                    config.progressIndicator.attach(position, page);
                }
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap here closes the dialog at once. Transferee instead shrinks the big
                        // image back onto its thumbnail before closing.
                        dialog.dismiss();
                    }
                });
                image.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (config.longClickListener != null) {
                            config.longClickListener.onLongClick(image, position);
                        }
                        return true;
                    }
                });
                Glide.with(mContext).load(config.sourceImageList.get(position))
                        .placeholder(thumbnail(config, position))
                        .listener(new RequestListener<String, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                loaded(config, position);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                                           boolean isFromMemoryCache, boolean isFirstResource) {
                                loaded(config, position);
                                return false;
                            }
                        })
                        .into(image);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(config.nowThumbnailIndex);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (config.indexIndicator != null) {
                    config.indexIndicator.onShow(position, config.sourceImageList.size());
                }
            }
        });
        dialog.setContentView(root);
        dialog.show();
    }

    private static void loaded(TransferConfig config, int position) {
        if (config.progressIndicator != null) {
            config.progressIndicator.onFinish(position);
        }
    }

    /** The picture of the thumbnail at this position in the bound list, if it is on screen. */
    private static Drawable thumbnail(TransferConfig config, int position) {
        if (config.recyclerView == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = config.recyclerView.findViewHolderForAdapterPosition(position);
        View view = holder == null ? null : holder.itemView.findViewById(config.imageId);
        return view instanceof ImageView ? ((ImageView) view).getDrawable() : null;
    }

    /** Told of a long press on the big image at this position. */
    public interface OnTransfereeLongClickListener {
        void onLongClick(ImageView imageView, int pos);
    }
}
