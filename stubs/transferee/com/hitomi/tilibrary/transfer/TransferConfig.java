package com.hitomi.tilibrary.transfer;

import android.support.v7.widget.RecyclerView;

import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;

import java.util.List;

/**
 * Stand-in for transferee's TransferConfig (not served by any reachable registry): what the big
 * image viewer shows: the image addresses, which one first, the spinner and page number styles,
 * the long-press listener, and the thumbnail list (a RecyclerView and the id of the ImageView in
 * its items) whose pictures stand in while the big ones load.
 */
public class TransferConfig {

    List<String> sourceImageList;
    int nowThumbnailIndex;
    ProgressBarIndicator progressIndicator;
    NumberIndexIndicator indexIndicator;
    Transferee.OnTransfereeLongClickListener longClickListener;
    RecyclerView recyclerView;
    int imageId;

    public static Builder build() {
        return new Builder();
    }

    /** The image shown first (a position in the source list). */
    public void setNowThumbnailIndex(int nowThumbnailIndex) {
        this.nowThumbnailIndex = nowThumbnailIndex;
    }

    /** Collects the settings; bindRecyclerView makes the config. */
    public static class Builder {
        private final TransferConfig config = new TransferConfig();

        public Builder setSourceImageList(List<String> sourceImageList) {
            config.sourceImageList = sourceImageList;
            return this;
        }

        public Builder setProgressIndicator(ProgressBarIndicator indicator) {
            config.progressIndicator = indicator;
            return this;
        }

        public Builder setIndexIndicator(NumberIndexIndicator indicator) {
            config.indexIndicator = indicator;
            return this;
        }

        public Builder setOnLongClcikListener(Transferee.OnTransfereeLongClickListener listener) {
            config.longClickListener = listener;
            return this;
        }

        public TransferConfig bindRecyclerView(RecyclerView recyclerView, int imageId) {
            config.recyclerView = recyclerView;
            config.imageId = imageId;
            return config;
        }
    }
}
