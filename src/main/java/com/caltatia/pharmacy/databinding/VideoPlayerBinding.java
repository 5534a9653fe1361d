/*
 * Abstract binding for a video player layout. Its root RelativeLayout is kept as the public field
 * rootLayout, set once in the constructor, and no model variables are declared.
 */
package com.caltatia.pharmacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, FrameLayout loadingOverlay, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
