package com.caltatia.pharmacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Only the root container, the retry button and the subtitle are kept; imageView, text and text1
 * are accepted but dropped.
 */
public abstract class ConnectionErrorBaseBinding extends ViewDataBinding {

	public final FrameLayout rootContainer;

	public final Button submitButton;

	public final TextView subtitleText;

	protected ConnectionErrorBaseBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout rootContainer, ImageView imageView, Button submitButton, TextView text
            , TextView text1, TextView subtitleText) {
		super(bindingComponent, root, localFieldCount);
		this.rootContainer = rootContainer;
		this.submitButton = submitButton;
		this.subtitleText = subtitleText;
	}
}
