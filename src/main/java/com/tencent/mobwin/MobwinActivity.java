/*
 * Runs an in-app ad viewer inside a host Activity that is handed to it, in one of two modes: a
 * browser with a bottom toolbar for ad links, or a swipeable album of web pages. setParams must
 * come first; it stores the mode, the ad data, the Activity and a Handler. onCreate then reads the
 * mode ("_ALBUM" or "_WWW"), falls back to the saved Bundle for any value not yet set, builds the
 * matching resource loader and view tree, and sets it as the Activity's content. Separate listener
 * and client classes receive this object and drive navigation, downloads and the album close
 * button. Phone and SMS intents are posted to the Handler rather than started here, and onDestroy
 * releases whichever views were built.
 */
package com.tencent.mobwin;

import ad.model.AdInfo;
import ad.model.BannerInfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.tencent.mobwin.core.AdRequester;
import com.tencent.mobwin.core.AppInfo;
import com.tencent.mobwin.core.DownloadManager;
import com.tencent.mobwin.core.Logger;
import com.tencent.mobwin.core.ResourceLoader;
import com.tencent.mobwin.core.view.ProgressImageView;
import com.tencent.mobwin.core.view.StateImageButton;
import com.tencent.mobwin.utils.BitmapUtils;
import com.tencent.mobwin.utils.ViewUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Not an Activity itself: the host forwards its lifecycle, key and save-state calls to the public
 * on* methods. Those methods only work after setParams has supplied the Activity.
 */
public class MobwinActivity {

	 public static final String SYSTEM_BROWSER_PACKAGENAME = "com.android.browser";
	 public static final String SYSTEM_BROWSER_ACTIVITY = "com.android.browser.BrowserActivity";
	 public static final int GET_EMBEDBROWSER_RESOURCE_IMG_SUCCESS = 17;
	 public static final int ALBUM_CLOSE_BUTTON_SHOW = 11;
	 public static final int ALBUM_CLOSE_BUTTON_REMOVE = 12;
	 
	 private static final int STATE_ONE=1;
	 private static final int STATE_TWO=2;
	 private static final int STATE_THREE=3;
	 private static final int STATE_FOUR=4;
	 
	 static boolean sIsDebug = false;
     static boolean sIsRelease = true;
     
     /**
      * Side length in dp of the square centred progress views, used in both the browser and album
      * layouts.
      */
     final int buttonSize = 65;
     
     private static final String LOG_TAG = "MobwinActivity";
     private final int typeDefault = 0;
     private final int typeOne = 1;
     private final int typeTwo = 2;
     private final int minWidth = 21;
     
     /**
      * Screen densities matched in initWebView to choose the WebView's default zoom; any other
      * density keeps MEDIUM.
      */
     private static final int DPI_240 = 240;
     private static final int DPI_320 = 320;
     private static final int DPI_160 = 160;
     private static final int DPI_120 = 120;
     private static final int DPI_213 = 213;
     
     WebView webView;
     private LinearLayout rootLayout;
     
     /**
      * Each icon array is indexed 0 normal, 1 pressed, 2 disabled, matching the argument order of
      * setImages. Only back and forward have a disabled image.
      */
     private String[] backIcons = new String[] { "back.png", "back_pressed.png", "back_disable.png" };
     private String[] forwardIcons = new String[] { "forward.png", "forward_pressed.png", "forward_disable.png" };
     private String[] jumpOutIcons = new String[] { "jumpout.png", "jumpout_pressed.png" };
     private String[] quitIcons = new String[] { "quit.png", "quit_pressed.png" };
     private String[] refreshIcons = new String[] { "refresh.png", "refresh_pressed.png" };
     StateImageButton backButton;
     StateImageButton forwardButton;
     private StateImageButton refreshButton;   
     private StateImageButton jumpOutButton;    
     private StateImageButton quitButton;
     
     ProgressImageView progressBar;
     /**
      * Holds the ad link loaded by loadInitialUrl; it stays null in album mode.
      */
     String currentUrl = null;
     /**
      * Filled by initAlbumViews in the same order as the ViewFlipper's children, so index i is
      * both page i and albumUrls entry i.
      */
     private ArrayList webViews;
     private WebPageView currentWebView;
     private ArrayList albumUrls = null;
     /**
      * currentPage is the album page shown by the indicator, and pageCount is the number of album
      * URLs, set in onCreate before the album views are built.
      */
     int currentPage = 0;
     int pageCount = 0;
     
     /**
      * Created once in the constructor and shared with the resource loaders, the ad report and the
      * download manager.
      */
     DownloadCallback downloadCallback;
     StateImageButton closeButton;
     AdInfo adInfo = null;
     private String sid = "";
     private BannerInfo bannerInfo = null;
     
     ImageView indicatorView;
     Activity activity;
     ViewFlipper viewFlipper;
     RelativeLayout albumLayout;
     ResourceLoader resourceLoader = null;
     private String effectiveType = "";
     /**
      * When null, sendSms and dialPhone do nothing. onDestroy clears it.
      */
     private Handler handler = null;
     
     /**
      * Each listener is built with a reference to this object, so the toolbar and close button act
      * on its fields.
      */
     private View.OnClickListener backClickListener = new BackClickListener(this);
     private View.OnClickListener forwardClickListener = new ForwardClickListener(this);
     private View.OnClickListener refreshClickListener = new RefreshClickListener(this);
     private View.OnClickListener jumpOutClickListener = new JumpOutClickListener(this);
     private View.OnClickListener closeClickListener = new CloseClickListener(this);
     
     private DownloadListener downloadListener = new DownloadListenerImpl(this);
          
     public MobwinActivity()
     {
     	super();
     	this.downloadCallback = new DownloadCallback(this);
     }
     
     private void initWebView() 
     {
         // Browser mode only: this single WebView gets the main clients and the download listener,
         // and loadInitialUrl later loads the ad link into it.
         webView = new WebView(activity);
         webView.setWebViewClient(new MainWebViewClient(this));
         webView.setWebChromeClient(new MainWebChromeClient(this));
         webView.setDownloadListener(downloadListener);
         final WebSettings webSettings = webView.getSettings();
         webSettings.setBuiltInZoomControls(true);
         webSettings.setSupportZoom(true);
         webSettings.setJavaScriptEnabled(true);
         webSettings.setUseWideViewPort(true);
     	try 
     	{
     		// set a flag to fit the html content page.
     			Method lwovMethod;
     			// The optional settings below are reached by reflection on the runtime WebSettings
     			// class. getDeclaredMethod finds only methods declared on that exact class. Any
     			// lookup or invoke failure drops into the empty catch, so the rest of this block
     			// (including the zoom density) is skipped and those settings keep their defaults.
     			lwovMethod = webSettings.getClass().getDeclaredMethod("setLoadWithOverviewMode", boolean.class);
                     if (lwovMethod != null) 
                     {
                           lwovMethod.setAccessible(true);
                           lwovMethod.invoke(webSettings, new Boolean(true));
                     }                         
                     
                     // pick the default zoom density matching the screen density
                     DisplayMetrics dm = new DisplayMetrics();
                     activity.getWindowManager().getDefaultDisplay().getMetrics(dm); 
                     int densityDPI = dm.densityDpi;
                     Field zoomDensityField = null;
                     // ZoomDensity is looked up by name, and MEDIUM is the starting value. For
                     // example, a 240 dpi screen switches to FAR, 120 dpi to CLOSE, and an
                     // unlisted density such as 480 stays MEDIUM.
                     Class<?> zoomDensity = Class.forName("android.webkit.WebSettings$ZoomDensity");
                     zoomDensityField = zoomDensity.getDeclaredField("MEDIUM");
                     zoomDensityField.setAccessible(true);
                     switch(densityDPI)
                     {
                     case DPI_120:zoomDensityField = zoomDensity.getDeclaredField("CLOSE");break;
                     case DPI_160:zoomDensityField = zoomDensity.getDeclaredField("MEDIUM");break;
                     case DPI_240:zoomDensityField = zoomDensity.getDeclaredField("FAR");break;
                     case DPI_320:zoomDensityField = zoomDensity.getDeclaredField("FAR");break;
                     case DPI_213:zoomDensityField = zoomDensity.getDeclaredField("FAR");break;
                     }
                     
                     Logger.debug(LOG_TAG, "zoomDensity: " + zoomDensityField.getName() + " " + zoomDensityField.getType().getName());
                     lwovMethod = webSettings.getClass().getDeclaredMethod("setDefaultZoom",zoomDensity);
                     if (lwovMethod != null) 
                     {
                           lwovMethod.setAccessible(true);
                           // get(null) reads the static enum constant held by the chosen field and
                           // passes it to setDefaultZoom.
                           lwovMethod.invoke(webSettings, zoomDensityField.get(null));
                     }
     	} 
     	catch (Exception e) 
     	{
     	}
     	
         // set Dom Storage
         try 
         {
             // DOM storage, application cache and database are each enabled in their own try
             // block. A failure in one therefore does not stop the others.
             Method domStorageMethod;
             domStorageMethod = webSettings.getClass().getDeclaredMethod("setDomStorageEnabled", boolean.class);
             if (domStorageMethod != null) 
             {
            	 domStorageMethod.setAccessible(true);
            	 domStorageMethod.invoke(webSettings, new Boolean(true));
             }
         } 
         catch (Exception e) {}
         
         // set Application Caches
         try 
         {
             Method appCacheMethod;
             appCacheMethod = webSettings.getClass().getDeclaredMethod("setAppCacheEnabled", boolean.class);
             if (appCacheMethod != null) 
             {
            	 appCacheMethod.setAccessible(true);
            	 appCacheMethod.invoke(webSettings, new Boolean(true));
             }
         } 
         catch (Exception e) {}
         
         // set Database
         try 
         {
             Method dbMethod;
             dbMethod = webSettings.getClass().getDeclaredMethod("setDatabaseEnabled", boolean.class);
             if (dbMethod != null) 
             {
            	 dbMethod.setAccessible(true);
            	 dbMethod.invoke(webSettings, new Boolean(true));
             }
         } 
         catch (Exception e) {}
     }
     
     private void loadInitialUrl(Bundle savedInstanceState) 
     {
         // The link comes only from adInfo, which setParams or the saved Bundle supplied. The
         // Bundle argument itself is not read here.
         if (adInfo != null) 
         {                   
             currentUrl = adInfo.adLink;
         } 
         else 
         {
             currentUrl = null;
         }
         Logger.info(LOG_TAG, " currentUrl: " + currentUrl ); 
         // With no link, an empty link or no WebView there is nothing to show, so the host
         // Activity is finished instead of leaving a blank screen.
         if (currentUrl == null || webView == null || "".equals(currentUrl)) 
         {
             activity.finish();
         } 
         else 
         {
        	 webView.loadUrl(currentUrl);     
         }
     }
     
     /**
      * Does nothing without a handler. The intent is not started here; it is posted with what = 3,
      * and the handler is left to start it.
      */
     final void sendSms(String smsUrl) 
     {
 		if(handler != null)
 		{
 	        // The raw value is normalised by ViewUtils before it is built into an smsto: URI.
 	        smsUrl = ViewUtils.toSmsNumber(smsUrl);
 	        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + smsUrl));
 	        Message msg = Message.obtain();
 	        msg.what = 3;
 	        msg.obj = intent;
 	        handler.sendMessage(msg);
 		}
     }
     
     private void initAlbumViews() 
     {
         viewFlipper = new ViewFlipper(activity);

         webViews = new ArrayList();
         RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
         // Each page gets its own RelativeLayout holding a WebPageView that fills it, with that
         // view's progress indicator centred on top. All pages start loading at once, as soon as
         // they are built. albumUrls must hold at least pageCount entries; onCreate guarantees
         // this by taking pageCount from its size.
         for (int i = 0; i < pageCount; ++i) 
         {
             RelativeLayout relativeLayout = new RelativeLayout(activity);
             RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
             WebPageView webView = new WebPageView(this, activity);
             webView.setInitialScale(100);
             webView.setWebViewClient(new AlbumWebViewClient(this));
             webView.getSettings().setJavaScriptEnabled(true);
             webView.setBackgroundColor(Color.BLACK);
             webView.setWebChromeClient(new AlbumWebChromeClient(this));
             webView.getSettings().setBuiltInZoomControls(true);
             webView.getSettings().setSupportZoom(true);
             webView.loadUrl((String) albumUrls.get(i));            
             relativeLayout.addView(webView, relativeLayoutParams);

             RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(ViewUtils.dipToPx(buttonSize, activity), 
                     ViewUtils.dipToPx(buttonSize, activity));
             progressParams.addRule(RelativeLayout.CENTER_IN_PARENT);
             // The progress view is hidden until a page starts loading; the album clients are left
             // to show it.
             webView.getProgressView().setVisibility(View.GONE);
             webViews.add(webView);

             relativeLayout.addView(webView.getProgressView(), progressParams);
             // The page is inserted at index i, so the flipper's child order matches webViews and
             // albumUrls.
             viewFlipper.addView(relativeLayout, i, layoutParams);
         }
     }
     
     /**
      * Like sendSms, this builds the intent but does not start it. A tel: intent with the number
      * URI-encoded is posted to the handler with what = 4, and nothing happens without a handler.
      */
     final void dialPhone(String number) 
     {
 		if(handler != null) 
 		{
 			number = ViewUtils.toPhoneNumber(number);
 			Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+ Uri.encode(number)));
 			Message msg = Message.obtain();
 			msg.what = 4;
 			msg.obj = intent;
 			handler.sendMessage(msg);
 		}
     }
     
     /**
      * Static helper: lets the user pick an app to open the URL through a system chooser with a
      * fixed title. A null URL or context does nothing.
      */
     static void openBrowserChooser(String url, Context context)
     {
         if (url != null && context != null) 
         {
             Uri uri = Uri.parse(url);
             Intent intent = Intent.createChooser(new Intent(Intent.ACTION_VIEW, uri), "\u8bf7\u9009\u62e9\u6d4f\u89c8\u5668");
             if (intent != null) 
             {
                 context.startActivity(intent);
             }
         }
     }
     
     private void initAlbumLayout() 
     {
         // The flipper fills the whole album layout, and the page indicator and close button sit
         // on top of it. initAlbumViews must have run first, or viewFlipper is null here.
         albumLayout = new RelativeLayout(activity);
         RelativeLayout.LayoutParams flipperParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
         
         albumLayout.addView(viewFlipper, flipperParams);

         // The indicator is drawn here from pageCount and currentPage; WebPageView redraws it
         // whenever a fling changes the current page.
         Bitmap indicatorViewBitmap = BitmapUtils.createPageIndicator(75, 12, pageCount, currentPage, activity);
         indicatorView = new ImageView(activity);
         indicatorView.setImageBitmap(indicatorViewBitmap);

         RelativeLayout.LayoutParams indicatorParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
         indicatorParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
         indicatorParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

         // Portrait screens (width less than height) lift the indicator 90 dp off the bottom;
         // landscape or square screens use 40 dp.
         if (ViewUtils.getScreenWidth(activity) < ViewUtils.getScreenHeight(activity)) 
         {
             indicatorParams.setMargins(0, 0, 0, ViewUtils.dipToPx(90, activity));
         } 
         else 
         {
             indicatorParams.setMargins(0, 0, 0, ViewUtils.dipToPx(40, activity));
         }

         albumLayout.addView(indicatorView, indicatorParams);         

         closeButton = new StateImageButton(activity, resourceLoader);
         Bitmap normalBitmap;
         Bitmap pressedBitmap;

         normalBitmap = resourceLoader.getBitmap("close_album.png", 0);
         pressedBitmap = resourceLoader.getBitmap("close_album_pressed.png", 0);
         closeButton.setBackgroundImages(normalBitmap, pressedBitmap, null);

         // The close button is given its images and listener here but is not added to albumLayout:
         // downloadCallback attaches it when a page is tapped and removes it a few seconds later.
         closeButton.setOnClickListener(closeClickListener);
         closeButton.setPadding(ViewUtils.dipToPx(10, activity), ViewUtils.dipToPx(10, activity), ViewUtils.dipToPx(10, activity),
        		 ViewUtils.dipToPx(10, activity));
     }
     
     /**
      * Only acts when adInfo is set. It first sends a report with code 3 carrying the ad's own
      * link. It then hands a copy of adInfo to the download manager in which verKey holds the ad
      * link and adLink holds the download URL. For example, ad link L and download URL U give a
      * copy with verKey = L and adLink = U.
      */
     final void startDownload(String url, Context context) 
     {
         if (adInfo != null) 
         {
             new AdRequester().sendReport(context, AppInfo.getInstance(), adInfo.adId, 3, adInfo.adLink, bannerInfo, sid, downloadCallback);
             AdInfo tmpAdInfo = (AdInfo) adInfo.clone();
             tmpAdInfo.verKey = adInfo.adLink;
             tmpAdInfo.adLink = url;
             Logger.info(LOG_TAG, "TmpAdInfo: " + tmpAdInfo.toString());
             DownloadManager.getInstance().startDownload(context, this.downloadCallback, sid, bannerInfo, tmpAdInfo);
         }
     }
     
     private void initWebLayout() 
     {        
         // Browser mode layout is a vertical stack: a content area with weight 1, which takes all
         // height left over, above a fixed 80 dp toolbar.
         rootLayout = new LinearLayout(activity);
         rootLayout.setBackgroundColor(Color.WHITE);
         rootLayout.setOrientation(LinearLayout.VERTICAL);
         
         LinearLayout.LayoutParams webViewLayoutParams;
         RelativeLayout relativeLayout = new RelativeLayout(activity);
         webViewLayoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
         webViewLayoutParams.weight=1;  
         relativeLayout.setBackgroundColor(0xff666666);
         rootLayout.addView(relativeLayout, webViewLayoutParams);
         
         RelativeLayout.LayoutParams webViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
         // The WebView must already exist, which is why onCreate calls initWebView before this
         // method.
         relativeLayout.addView(webView, webViewParams);
         
         RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(ViewUtils.dipToPx(buttonSize, activity), ViewUtils.dipToPx(buttonSize, activity));
         progressParams.addRule(RelativeLayout.CENTER_IN_PARENT);
         progressBar = new ProgressImageView(activity);
         Bitmap progressBitmap = resourceLoader.getBitmap("process_bar.png", 0);
         progressBar.setImageBitmap(progressBitmap);
         progressBar.setVisibility(View.GONE);
         relativeLayout.addView(progressBar, progressParams);
          
         // A 12 dp strip aligned to the bottom of the content area, drawn over the bottom edge of
         // the web page just above the toolbar.
         RelativeLayout.LayoutParams headerParams= new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, ViewUtils.dipToPx(12, activity));
         LinearLayout headerView = new LinearLayout(activity);
         Bitmap headerBitmap = resourceLoader.getBitmap("toolbar_header.png", 0);
         headerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
         headerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
         headerView.setBackgroundDrawable(new BitmapDrawable(headerBitmap));
         relativeLayout.addView(headerView, headerParams);
 
         LinearLayout.LayoutParams toolbarLayoutParams;
         toolbarLayoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, ViewUtils.dipToPx(80, activity));
         // toolbar holding back, forward, refresh, jump-out and quit buttons
         LinearLayout toolbarLinearLayout = new LinearLayout(activity);
         toolbarLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
         toolbarLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
         Bitmap toolbarBitmap = resourceLoader.getBitmap("toolbar_body.png", 0);
         toolbarLinearLayout.setBackgroundDrawable(new BitmapDrawable(toolbarBitmap));
         rootLayout.addView(toolbarLinearLayout, toolbarLayoutParams);
         
         LinearLayout.LayoutParams buttonsLayoutParams;
         // Each toolbar button gets weight 1, so the five buttons split the width equally after
         // the four dividers take their fixed 2-pixel widths.
         buttonsLayoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
         buttonsLayoutParams.weight = 1;
         Bitmap normal;
         Bitmap pressed;
         Bitmap disable;
         Bitmap lineBitmap;

         backButton = new StateImageButton(activity, resourceLoader);

         pressed = resourceLoader.getBitmap(backIcons[1], 0);
         normal = resourceLoader.getBitmap(backIcons[0], 0);
         disable = resourceLoader.getBitmap(backIcons[2], 0);
         // Back and forward receive a disabled image; the web client is left to switch them as
         // history changes.
         backButton.setImages(normal, pressed, disable);
         backButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
         backButton.setOnClickListener(backClickListener);
          
         toolbarLinearLayout.addView(backButton, buttonsLayoutParams);
         
          
         lineBitmap = resourceLoader.getBitmap("divideline.png", 0);
         
         // add divider line
         LinearLayout.LayoutParams separatorLayoutParams = new LinearLayout.LayoutParams(2, ViewUtils.dipToPx(76, activity));
         ImageView separatorView = new ImageView(activity);
         separatorView.setBackgroundDrawable(new BitmapDrawable(lineBitmap));
         toolbarLinearLayout.addView(separatorView, separatorLayoutParams);

         buttonsLayoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
         buttonsLayoutParams.weight = 1;
         forwardButton = new StateImageButton(activity, resourceLoader);

         pressed = resourceLoader.getBitmap(forwardIcons[1], 0);
         normal = resourceLoader.getBitmap(forwardIcons[0], 0);
         disable = resourceLoader.getBitmap(forwardIcons[2], 0);
         forwardButton.setImages(normal, pressed, disable);
         forwardButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
         forwardButton.setOnClickListener(forwardClickListener);
         
         // add button
         toolbarLinearLayout.addView(forwardButton, buttonsLayoutParams);
         
         // add divider line
         separatorLayoutParams = new LinearLayout.LayoutParams(2, ViewUtils.dipToPx(76, activity));
         
         separatorView = new ImageView(activity);
         separatorView.setBackgroundDrawable(new BitmapDrawable(lineBitmap));
         toolbarLinearLayout.addView(separatorView, separatorLayoutParams);

         buttonsLayoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
         buttonsLayoutParams.weight = 1;
         
         refreshButton = new StateImageButton(activity, resourceLoader);

         pressed = resourceLoader.getBitmap(refreshIcons[1], 0);
         normal = resourceLoader.getBitmap(refreshIcons[0], 0);
         // Refresh, jump-out and quit pass no disabled image.
         refreshButton.setImages(normal, pressed, null);
         refreshButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
         refreshButton.setOnClickListener(refreshClickListener);
          
         // add button
         toolbarLinearLayout.addView(refreshButton, buttonsLayoutParams);
         
         // add divider line
         separatorLayoutParams = new LinearLayout.LayoutParams(2, ViewUtils.dipToPx(76, activity));
         
         separatorView = new ImageView(activity);
         separatorView.setBackgroundDrawable(new BitmapDrawable(lineBitmap));
         toolbarLinearLayout.addView(separatorView, separatorLayoutParams);

         
         buttonsLayoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
         buttonsLayoutParams.weight = 1;
         
         jumpOutButton = new StateImageButton(activity, resourceLoader);

         pressed = resourceLoader.getBitmap(jumpOutIcons[1], 0);
         normal = resourceLoader.getBitmap(jumpOutIcons[0], 0);
         jumpOutButton.setImages(normal, pressed, null);
         jumpOutButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
         jumpOutButton.setOnClickListener(jumpOutClickListener);
         
         // add button
         toolbarLinearLayout.addView(jumpOutButton, buttonsLayoutParams);
         
         
         // add divider line
         separatorLayoutParams = new LinearLayout.LayoutParams(2, ViewUtils.dipToPx(76, activity));
         
         separatorView = new ImageView(activity);
         separatorView.setBackgroundDrawable(new BitmapDrawable(lineBitmap));
         toolbarLinearLayout.addView(separatorView, separatorLayoutParams);
         
         buttonsLayoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
         buttonsLayoutParams.weight = 1;

         quitButton = new StateImageButton(activity, resourceLoader);

         pressed = resourceLoader.getBitmap(quitIcons[1], 0);
         normal = resourceLoader.getBitmap(quitIcons[0], 0);
         quitButton.setImages(normal, pressed, null);
         quitButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
         // Quit shares closeClickListener with the album close button, so both exit the same way.
         quitButton.setOnClickListener(closeClickListener);
         // add button
         toolbarLinearLayout.addView(quitButton, buttonsLayoutParams);
     }
     
     private void releaseWebView() 
     {
         if (webView != null) 
         {
             // The view is hidden first, then loading is stopped and the cache cleared (including
             // disk files) before destroy, after which the WebView must not be used.
             webView.setVisibility(WebView.GONE);
             webView.stopLoading();
             webView.clearCache(true);
             webView.destroy();
         }
     }
     
     private void releaseAlbumViews() 
     {
         if (webViews != null) 
         {
             // Loops over pageCount, which equals the number of views added in initAlbumViews. The
             // list is then emptied and set to null, so a second call does nothing.
             for (int i = 0; i < pageCount; ++i) 
             {
                 currentWebView = (WebPageView) webViews.get(i);
                 currentWebView.setVisibility(WebPageView.GONE);
                 currentWebView.stopLoading();
                 currentWebView.clearCache(true);
                 currentWebView.destroy();
             }
             webViews.clear();
             webViews = null;
         }
     }
     
 
	// ***********Implement Activity Start*************** //
     
     public void onConfigurationChanged(Configuration newConfig) 
     {
         Logger.debug(LOG_TAG, "onConfigurationChanged");
     }
     
     public void onCreate(Bundle savedInstanceState) 
     {
         Logger.debug(LOG_TAG, "onCreate");
         if (savedInstanceState != null) 
         {
             Logger.info(LOG_TAG, "savedInstanceState url : " + savedInstanceState.getString("URL"));
         } 
         else 
         {
             Logger.info(LOG_TAG, "savedInstanceState is null");
         }
         
         Logger.verbose(LOG_TAG, "effectiveType: " + effectiveType + "\n" + 
        		 "sid: " + sid + "\n" + 
        		 "bannerInfo: " + bannerInfo + "\n" +
        		 "adInfo: " + adInfo);
         // A mode given through setParams takes priority. The saved Bundle is read only when none
         // was set, for example when the host was recreated without calling setParams again.
         if(effectiveType == null || "".equals(effectiveType))
         {
        	 if(savedInstanceState != null)
        	 {
        		 effectiveType = savedInstanceState.getString("EFFECTIVE_TYPE");
        	 }
        	 else
        	 {
        		 Logger.info(LOG_TAG, "effectiveType is null~~");
        	 }
         }
         // Neither branch runs without the Activity from setParams. A mode other than the two
         // known values sets no content view at all.
         if ("_ALBUM".equals(effectiveType))
         {
        	 if(activity != null)
             {
         		resourceLoader = ResourceLoader.createAlbumLoader(activity, this.downloadCallback);
         		// URLs from setParams are preferred; the saved list is used only if none were
         		// given.
         		if (albumUrls == null && savedInstanceState != null)
         		{
         			albumUrls = savedInstanceState.getStringArrayList("URL");
         		}
            	 if (albumUrls == null) 
                 {
                     Logger.info(LOG_TAG, "the album imageurls is null~~~");
                 } 
                 else 
                 {
                     if (albumUrls != null) 
                     {
                         pageCount = albumUrls.size();
                     }
                     // Order matters: initAlbumLayout adds the viewFlipper that initAlbumViews
                     // creates.
                     initAlbumViews();
                     initAlbumLayout();
                     activity.setContentView(albumLayout);
                 }
             }
         }
         else if("_WWW".equals(effectiveType))
         {
        	 if(activity != null)
        	 {
        		resourceLoader = ResourceLoader.createBrowserLoader(activity, this.downloadCallback);
             	// As in album mode, values from setParams win and each saved value fills only a
             	// field that is still empty.
             	if(adInfo == null && savedInstanceState != null)
             	{
             		adInfo = (AdInfo) savedInstanceState.getSerializable("ADINFO");
             	}
             	if(bannerInfo == null && savedInstanceState != null)
             	{
             		bannerInfo = (BannerInfo) savedInstanceState.getSerializable("BANNERINFO");
             	}
             	if((sid == null || "".equals(sid)) && savedInstanceState != null)
             	{
             		sid = savedInstanceState.getString("SID");
             	}
		        // initWebView must precede initWebLayout, which adds the WebView. loadInitialUrl
		        // runs last because it may finish the Activity when there is no link.
		        initWebView();
		        initWebLayout();
		        activity.setContentView(rootLayout);
		        loadInitialUrl(savedInstanceState);
     	     }
         }
     }
     
     public void onDestroy() 
     {
    	 Logger.debug(LOG_TAG, "onDestroy~~~");
         try
         {
        	 // Each release method checks its own field, so only the views of the active mode are
        	 // torn down. An exception is printed and teardown continues.
        	 releaseWebView();
             releaseAlbumViews();
         }
         catch(Exception e)
         {
        	 e.printStackTrace();
         }
         if(resourceLoader != null)
         {
        	 // The resource loader is released even if view teardown failed.
        	 resourceLoader.release();
        	 resourceLoader = null;
         }
         backButton = null;
         forwardButton = null;
         refreshButton = null;
         jumpOutButton = null;
         quitButton = null;
         rootLayout = null;
         handler = null;
     }
     
     public boolean onKeyDown(int keyCode, KeyEvent event) 
     {
    	 // Every key-down is reported as handled; the back key is acted on only in onKeyUp.
    	 return true;
     }
     
     public boolean onKeyUp(int keyCode, KeyEvent event) 
     {
         Logger.debug(LOG_TAG, "onKeyUp");
         // Back steps through the browser history while it has any. Otherwise, including album
         // mode where webView is never set, it finishes the host Activity. Every key-up is
         // reported as handled.
         if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) 
         { 
        	 
             if (webView != null && webView.canGoBack()) 
             {
                 webView.goBack();
             } 
             else 
             {
                 activity.finish();
             }
         }

         return true;
     }
     
     public void onPause() 
     {
    	 Logger.debug(LOG_TAG, "onPause");
     }
     
     public void onRestart() 
     {
    	 Logger.debug(LOG_TAG, "onRestart");
     }
     
     public void onResume() 
     {
    	 Logger.debug(LOG_TAG, "onResume");
     }
     
     /**
      * Saves the values that onCreate restores when it is given a saved state.
      */
     public void onSaveInstanceState(Bundle outState) 
     {
    	 Logger.debug(LOG_TAG, "onSaveInstanceState in browser~");
         // Keys match those read in onCreate. "URL" holds the album list, which is null in browser
         // mode.
         outState.putString("EFFECTIVE_TYPE", effectiveType);
         outState.putSerializable("ADINFO", adInfo);
         outState.putSerializable("BANNERINFO", bannerInfo);
         outState.putString("SID", sid);
         outState.putStringArrayList("URL", albumUrls);
     }
     
     public void onStart() 
     {
    	 Logger.debug(LOG_TAG, "onStart");
     }
     
     public void onStop() 
     {
    	 Logger.debug(LOG_TAG, "onStop");
     }
     
     public void setParams(Bundle data, Activity activity, Handler handler, String effectiveType)
     {
    	 // Must run before onCreate. The Bundle is read only for the two known modes: album mode
    	 // takes the URL list, browser mode takes the sid, banner and ad objects. For either mode,
    	 // data must not be null.
    	 this.effectiveType = effectiveType;
    	 Logger.info(LOG_TAG, " effectiveType: " + effectiveType);
    	 if("_ALBUM".equals(effectiveType))
    	 {
    		 this.albumUrls = data.getStringArrayList("URL");
    	 }
    	 else if("_WWW".equals(effectiveType))
    	 {
    		 this.sid = data.getString("SID");
    		 this.bannerInfo = (BannerInfo) data.getSerializable("BANNERINFO");
    		 this.adInfo = (AdInfo) data.getSerializable("ADINFO");
    	
    	 }
    	 this.activity = activity;
    	 this.handler = handler;
    	 
     }

}
