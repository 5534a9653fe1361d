package com.caltatia.pharmacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Only the connection error container, the retry button and the version text are kept;
 * logoImage, connectionErrorText and appNameText are accepted but dropped.
 */
public abstract class ConnectionErrorBaseBinding extends ViewDataBinding {

	public final FrameLayout connectionErrorContainer;

	public final Button retryButton;

	public final TextView versionText;

	protected ConnectionErrorBaseBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout connectionErrorContainer, ImageView logoImage, Button retryButton
            , TextView connectionErrorText, TextView appNameText, TextView versionText) {
		super(bindingComponent, root, localFieldCount);
		this.connectionErrorContainer = connectionErrorContainer;
		this.retryButton = retryButton;
		this.versionText = versionText;
	}
}
