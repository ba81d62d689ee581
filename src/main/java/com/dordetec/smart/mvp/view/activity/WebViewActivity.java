/*
 * Shows a web page whose address arrives in the extras under "URL". handleExtras stores the
 * address, initViews builds a WebView on the application context, puts it in the binding's
 * container and loads the address. onDestroy tears the WebView down before the base class
 * finishes. No presenter is created.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dordetec.smart.JToApplication;
import com.dordetec.smart.databinding.ActivityWebviewBinding;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.interfaces.IWebViewView;

public class WebViewActivity extends MultipleActivity implements IWebViewView{

	private String url;

	@Override
	public void handleExtras(@NonNull Bundle extras) {
		// Runs before initViews reads url; when the key is absent, getString returns null and that
		// null is what gets loaded.
		url = extras.getString("URL");
	}

	@Override
	public AppCompatActivity getSelfActivity() {
		return activity;
	}

	@Override
	public Context getSelfContext() {
		return context;
	}

	private WebView webView;

	@Override
	public BasePresenter createPresenter() {
		return null;
	}

	@Override
	public int getLayoutId() {
		return 0;
	}

	@Override
	public View createTitleBarView() {
		// Depends on createLayoutView having already set webViewBinding.
		return webViewBinding.includeTitle.llMyTitle;
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		super.initViews(savedInstanceState);
		//先将WebView创建出来，保证WebView添加到容器中
		webView = new WebView(JToApplication.getInstance());
		// The WebView is added to the container before anything is loaded, which the comment above
		// it requires.
		webViewBinding.llContainer.addView(webView);
		webViewSetting();
		webView.loadUrl(url);
		// This client is attached after loadUrl has been called. Each link is loaded again in the
		// same WebView and true is returned, so navigation never leaves the activity.
		WebViewClient webViewClient = new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		};
		webView.setWebViewClient(webViewClient);

	}

	private void webViewSetting() {

	}

	private ActivityWebviewBinding webViewBinding;

	@Override
	public View createLayoutView() {
		// The only place webViewBinding is set; createTitleBarView and initViews both read it.
		webViewBinding = ActivityWebviewBinding.inflate(getLayoutInflater());
		return webViewBinding.getRoot();
	}

	@Override
	public void onDestroy() {
		// The teardown order is a blank page, cleared history, removal from its parent, destroy,
		// then null. The check also skips this when initViews never created the view.
		if (webView != null) {
			webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
			webView.clearHistory();
			((ViewGroup) webView.getParent()).removeView(webView);
			webView.destroy();
			webView = null;
		}
		// Runs last, after the WebView has been released.
		super.onDestroy();
	}

}
