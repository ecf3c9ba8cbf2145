/*
 * Exposes the web view screen's views as final fields together with the activity reference. These
 * are a divider, a toolbar, a title text and a WebView. inflate builds LayoutIds.activity_web_view
 * with no parent. The concrete subclass supplies the views by position and implements setActivity,
 * which getActivity reads back.
 */
package com.app.speedwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.screens.authentication.webview.WebViewActivity;

import app.di.LayoutIds;

public abstract class ActivityWebViewBinding extends ViewDataBinding {

	public final View divider;
	public final Toolbar toolbarWebview;
	public final AppCompatTextView titleText;
	public final WebView webView;

	/**
	 * Null until setActivity or setVariable sets it.
	 */
	public WebViewActivity mActivity;

	/**
	 * divider is typed as a plain View, so any view type in that slot is accepted.
	 */
	public ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
			Toolbar toolbar, AppCompatTextView titleText, WebView webView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.divider = divider;
		this.toolbarWebview = toolbar;
		this.titleText = titleText;
		this.webView = webView;
	}

	public abstract void setActivity(@Nullable WebViewActivity activity);

	public WebViewActivity getActivity() {
	  return mActivity;
	}

	@NonNull
	public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates with the default binding component, which may be null.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (ActivityWebViewBinding) ViewDataBinding.inflateInternal(inflater,
				LayoutIds.activity_web_view, null, false, component);
	}

}
