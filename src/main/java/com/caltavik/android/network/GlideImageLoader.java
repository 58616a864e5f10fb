/*
 * Loads images into an ImageView through Glide and reports progress on an RxJava stream of
 * ImageLoadingState values. Each public load call goes through loadImageInternal, which handles an
 * empty URL itself and otherwise sends a local file to loadImageFromUri or a remote address to
 * loadImageFromUrl. Both loaders build their options in buildRequest (placeholders, rounded
 * corners, initials, circle crop) and attach a listener. The listener pushes Success or Error into
 * a BehaviorSubject that already holds Loading. The last constructed loader is kept in a static
 * field and reached through getInstance or Companion, and the company base URL is read once from
 * preferences and cached.
 */
package com.caltavik.android.network;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.caltavik.android.beans.responses.login.CompanySetting;
import com.caltavik.android.network.image.GlideRequestsKt;
import com.caltavik.android.network.image.GlideRequestBuilder;
import com.caltavik.android.util.ContextExtKt;
import com.caltavik.android.utils.adapter.CompanySettingConverter;
import com.caltavik.android.vos.content.media.ImageLoadingState;
import com.splunk.android.R;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType;

import kotlin.text.StringsKt;

public final class GlideImageLoader implements ImageLoader {

  /**
   * Overwritten by every constructor call, so getInstance returns the most recently built loader,
   * or null before any is built.
   */
  private static GlideImageLoader instance;
  public static final Companion Companion = new Companion();

  private RxSharedPreferences preferences;
  private CompanySettingConverter companySettingConverter;
  /**
   * Starts empty so that the first getCompanyUrl call reads the preference; it stays empty, and is
   * read again on each call, while the stored URL is empty.
   */
  private String cachedBaseUrl = "";

  public GlideImageLoader(RxSharedPreferences preferences,
      CompanySettingConverter companySettingConverter) {
    this.preferences = preferences;
    this.companySettingConverter = companySettingConverter;
    instance = this;
  }

  static public GlideImageLoader getInstance() {
    return instance;
  }

  /**
   * The errorRes value is used as a corner radius in dp, not as a resource id; it is converted to
   * pixels before use. The placeholder, corner, initials and circle-crop steps apply in that
   * order, and each returns a new builder that the next step extends.
   */
  private GlideRequestBuilder<Drawable> buildRequest(@Nullable Integer placeholder,
      @Nullable Integer errorRes, Context context,
      GlideRequestBuilder<Drawable> glideRequest, CornerType cornerType,
      String namePlaceHolder, boolean isCircleCrop) {
    GlideRequestBuilder<Drawable> glideRequest1 = glideRequest;
    if (placeholder != null) {
      if (errorRes != null) {
        // With a radius, the placeholder resource is pre-rounded into a drawable so that the
        // placeholder, fallback and error images share the corners of the loaded image.
        Drawable placeholderDrawable = createRoundedPlaceholder(context,
            ContextExtKt.convertDpToPixel(context, (int) errorRes), placeholder);
        glideRequest1 = glideRequest
            .placeholder(placeholderDrawable)
            .fallback(placeholderDrawable)
            .error(placeholderDrawable);
      } else {
        glideRequest1 = glideRequest
            .placeholder(placeholder)
            .fallback(placeholder)
            .error(placeholder);
      }
    }
    // Margin 0 means the rounding is drawn at the bitmap edge; cornerType limits it to the chosen
    // corners.
    if (errorRes != null) {
      int cornerRadiusDp = ContextExtKt.convertDpToPixel(context, (int) errorRes);
      glideRequest1 = glideRequest1
          .apply(RequestOptions.bitmapTransform(
              new RoundedCornersTransformation(cornerRadiusDp, 0, cornerType)));
    }

    // Replaces only the placeholder with the initials drawable; the fallback and error images set
    // above stay as they were.
    if (namePlaceHolder != null) {
      final Drawable drawableInitials = createInitialsDrawable(context,
          namePlaceHolder);
      glideRequest1 = glideRequest1.placeholder(drawableInitials);
    }
    if (isCircleCrop) {
      glideRequest1 = glideRequest1.apply(RequestOptions.circleCropTransform());
    }
    return glideRequest1;
  }

  /**
   * A path counts as local if the file exists now, or if it points into the app's download folder
   * even when the file is absent.
   */
  private boolean isLocalFile(String url) {
    File f = new File(url);
    return f.exists() || StringsKt.contains(url, "com.caltavik/files/Download/", false);
  }

  /**
   * Renders a drawable (for example a vector) at its intrinsic size into an ARGB_8888 bitmap; any
   * failure while doing so leaves the result null.
   */
  private Bitmap drawableToBitmap(Context context, @DrawableRes int drawableId) {
    Bitmap b = null;
    try {
      Drawable drawable = ContextCompat.getDrawable(context, drawableId);
      b = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
          Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(b);
      drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      drawable.draw(canvas);
    } catch (Exception e) {
    }
    return b;
  }

  private Drawable createRoundedPlaceholder(Context context, float cornerRadius,
      @DrawableRes int placeholder) {
    Bitmap defaultBitmap = BitmapFactory.decodeResource(context.getResources(), placeholder);
    // decodeResource returns null for drawables that are not bitmaps, such as vectors, so those
    // are drawn onto a canvas instead.
    if (defaultBitmap == null) {
      defaultBitmap = drawableToBitmap(context, placeholder);
    }
    androidx.core.graphics.drawable.RoundedBitmapDrawable roundedBitmapDrawable = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(
        context.getResources(), defaultBitmap);
    roundedBitmapDrawable.setCornerRadius(cornerRadius);
    return roundedBitmapDrawable;
  }

  /**
   * Reads the company setting through the converter, with an empty CompanySetting as the default,
   * and keeps only its URL.
   */
  private String getCompanyUrl() {
    if (TextUtils.isEmpty(cachedBaseUrl)) {
      cachedBaseUrl = preferences.getObject("Pref:com.caltavik.COMPANY_SETTINGS",
          new CompanySetting("", ""),
          companySettingConverter).get().getUrl();
    }
    return cachedBaseUrl;
  }

  private String normalizeUrl(String url) {
    if (!StringsKt.startsWith(url, "http", true)
        && !StringsKt.startsWith(url, "https", true)
        && !StringsKt.startsWith(url, "file", true)) {
      String prefix = StringsKt.startsWith(url, "/mapi", true)
          ? "https://" + getCompanyUrl()
          : "https:";
      return prefix + url;
    }
    return url;
  }

  /**
   * Builds a round text drawable on a white background, with the name placeholder text in medium
   * text colour, large text size and bold.
   */
  private Drawable createInitialsDrawable(Context context, String initials) {
    com.amulyakhare.textdrawable.TextDrawable.IConfigBuilder builder = com.amulyakhare.textdrawable.TextDrawable.builder().beginConfig();
    builder.textColor(ContextCompat.getColor(context, R.color.medium_text));
    builder.fontSize(context.getResources().getDimensionPixelSize(R.dimen.large_text2_size));
    // If the font resource cannot be found, the failure is logged and the drawable keeps its
    // default typeface.
    try {
      builder.useFont(ResourcesCompat.getFont(
          context, R.font.open_sans));
    } catch (Resources.NotFoundException nfe) {
      timber.log.Timber.d(nfe);
    }
    builder.bold();

    return builder.endConfig().buildRound(initials, Color.WHITE);
  }

  /**
   * Loads with no corner radius, so only circle crop, the placeholder and the initials shape the
   * result.
   */
  @Override
  public Observable<ImageLoadingState> loadImage(@NonNull ImageView imageView,
      String url,
      @Nullable Integer placeholder,
      boolean isCircleCrop,
      @NonNull String imageUniqueId,
      String namePlaceHolder,
      @Nullable Map<String, String> headers,
      boolean forceLoad) {
    return loadImageInternal(imageView, url, placeholder, isCircleCrop, null,
        CornerType.ALL, imageUniqueId, namePlaceHolder, headers, forceLoad);
  }

  /**
   * Returns the subject at once; Success or Error arrives later, when Glide calls the listener.
   */
  private Observable<ImageLoadingState> loadImageFromUrl(ImageView imageView,
      String url, @Nullable Integer placeholder,
      boolean isCircleCrop, @Nullable Integer errorRes,
      CornerType cornerType, String imageUniqueId, String namePlaceHolder,
      @Nullable Map<String, String> headers, boolean forceLoad) {

    url = normalizeUrl(url);
    // Glide requests are made with the application context, so they are not tied to the lifecycle
    // of the view's screen.
    Context context = imageView.getContext().getApplicationContext();
    BehaviorSubject<ImageLoadingState> subject = BehaviorSubject.create();
    subject.onNext(new ImageLoadingState.Loading(true));

    // When headers are given, the URL is wrapped in a GlideUrl whose RequestHeaders supply them
    // with the request.
    final GlideRequestBuilder<Drawable> glideRequest = headers != null
        ? GlideRequestsKt.getGlideRequests(context).
        load(new GlideUrl(url, new RequestHeaders(headers)))
        : GlideRequestsKt.getGlideRequests(context).load(url);
    GlideRequestBuilder<Drawable> glideRequest1 = glideRequest
        .diskCacheStrategy(DiskCacheStrategy.ALL);
    // A forced load disables both the disk and memory caches, so the image is fetched again
    // instead of served from cache.
    if (forceLoad) {
      glideRequest1 = glideRequest1.diskCacheStrategy(DiskCacheStrategy.NONE)
          .skipMemoryCache(true);
    }
    buildRequest(placeholder, errorRes, context, glideRequest1, cornerType,
        namePlaceHolder, isCircleCrop)
        .listener(new ViewLoadListener(subject, imageUniqueId))
        .into(imageView);
    return subject;
  }

  /**
   * Shows a resource through Glide, not setImageResource, so that circle crop and corner rounding
   * can apply. With a radius, the default placeholder image, rounded to the same pixels, is used
   * as placeholder, fallback and error.
   */
  private void setPlaceholderImage(ImageView imageView,
      @DrawableRes int placeholder,
      boolean isCircleCrop, @Nullable Integer cornerRadiusDp,
      CornerType cornerType) {
    Context context = imageView.getContext().getApplicationContext();
    GlideRequestBuilder<Drawable> glideRequest = GlideRequestsKt.getGlideRequests(context)
        .load(placeholder)
        .diskCacheStrategy(DiskCacheStrategy.ALL);
    if (isCircleCrop) {
      glideRequest = glideRequest.apply(RequestOptions.circleCropTransform());
    }
    if (cornerRadiusDp != null) {
      int cornerRadiiPx = ContextExtKt.convertDpToPixel(context, (int) cornerRadiusDp);
      Drawable defaultPlaceholder = createRoundedPlaceholder(context,
          cornerRadiiPx, R.drawable.ic_default_placeholder_image);
      glideRequest = glideRequest
          .placeholder(defaultPlaceholder)
          .fallback(defaultPlaceholder)
          .error(defaultPlaceholder)
          .apply(RequestOptions.bitmapTransform(
              new RoundedCornersTransformation(cornerRadiiPx, 0, cornerType)));
    }
    glideRequest.into(imageView);
  }

  /**
   * Loads with rounded corners and no circle crop, initials, headers or forced reload.
   */
  @Override
  public Observable<ImageLoadingState> loadImage(@NonNull ImageView imageView, String url,
      @Nullable Integer placeholder, @Nullable Integer
      cornerRadiusDp, CornerType cornerType, @NonNull String imageUniqueId) {
    return loadImageInternal(imageView, url, placeholder, false, cornerRadiusDp,
        cornerType, imageUniqueId, null, null, false);
  }

  /**
   * Each call creates its own subject, which holds Loading before any other state.
   */
  private Observable<ImageLoadingState> loadImageInternal(ImageView imageView, String url,
      @Nullable Integer placeholder, boolean isCircleCrop,
      @Nullable Integer cornerRadiusDp, CornerType cornerType,
      String imageUniqueId, String namePlaceHolder,
      Map<String, String> headers, boolean forceLoad) {
    BehaviorSubject<ImageLoadingState> subject = BehaviorSubject.create();
    subject.onNext(new ImageLoadingState.Loading(true));
    // With no URL nothing is fetched; the placeholder, or the initials, is shown directly when
    // available.
    if (TextUtils.isEmpty(url)) {
      timber.log.Timber.i("ImageUrl is empty. Image won't be loaded");
      if (placeholder != null) {
        // A zero radius counts as no rounding, so without circle crop the resource is set directly
        // without Glide.
        if ((cornerRadiusDp != null && cornerRadiusDp != 0)
            || (isCircleCrop && TextUtils.isEmpty(namePlaceHolder))) {
          setPlaceholderImage(imageView, placeholder, isCircleCrop,
              cornerRadiusDp, cornerType);
          subject.onNext(new ImageLoadingState.Success(imageUniqueId));
        } else {
          imageView.setImageResource(placeholder);
          subject.onNext(new ImageLoadingState.Success(imageUniqueId));
        }
      }
      // A circle crop with a name draws the initials directly; the earlier branch is then not
      // routed through setPlaceholderImage.
      if (isCircleCrop && !TextUtils.isEmpty(namePlaceHolder)) {
        final Drawable drawableInitials = createInitialsDrawable(imageView.getContext(),
            namePlaceHolder);
        imageView.setImageDrawable(drawableInitials);
        subject.onNext(new ImageLoadingState.Success(imageUniqueId));
      }
      subject.onNext(new ImageLoadingState.Error(imageUniqueId));
      return subject;
    }
    // A local path is turned into a file Uri; headers and forceLoad do not apply to it.
    if (isLocalFile(url)) {
      File file = new File(url);
      Uri uri = Uri.fromFile(file);
      return loadImageFromUri(imageView, uri, placeholder,
          isCircleCrop, cornerRadiusDp,
          cornerType, namePlaceHolder, imageUniqueId);
    } else {
      return loadImageFromUrl(imageView, url, placeholder,
          isCircleCrop, cornerRadiusDp, cornerType,
          imageUniqueId, namePlaceHolder, headers, forceLoad);
    }
  }

  /**
   * Listener for URL loads: it turns Glide's outcome into Error or Success for the given image id.
   */
  public static final class ViewLoadListener implements RequestListener<Drawable> {

    final BehaviorSubject subject;
    final String imageId;

    ViewLoadListener(BehaviorSubject subject, String imageId) {
      this.subject = subject;
      this.imageId = imageId;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e,
        Object model,
        Target<Drawable> target,
        boolean isFirstResource) {
      subject.onNext(new ImageLoadingState.Error(imageId));
      // Returning false lets Glide go on and show the error drawable in the target.
      return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model,
        Target<Drawable> target, DataSource dataSource,
        boolean isFirstResource) {
      subject.onNext(new ImageLoadingState.Success(imageId));
      return false;
    }
  }

  /**
   * Listener for Uri loads; it emits the same Error and Success states for the given image id.
   */
  public static final class UrlLoadListener implements RequestListener<Drawable> {

    final BehaviorSubject subject;
    final String imageId;

    UrlLoadListener(BehaviorSubject subject, String imageId) {
      this.subject = subject;
      this.imageId = imageId;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e,
        Object model,
        Target<Drawable> target,
        boolean isFirstResource) {
      subject.onNext(new ImageLoadingState.Error(imageId));
      return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model,
        Target<Drawable> target,
        DataSource dataSource,
        boolean isFirstResource) {
      subject.onNext(new ImageLoadingState.Success(imageId));
      return false;
    }
  }

  /**
   * Loads a content or file Uri with full disk caching, using the same option building as URL
   * loads. Because it is public, it can also be called without going through loadImageInternal.
   */
  public Observable<ImageLoadingState> loadImageFromUri(ImageView imageView, Uri uri,
      @Nullable Integer placeholder,
      boolean isCircleCrop, @Nullable Integer errorRadius,
      CornerType cornerType, String namePlaceHolder,
      String imageId) {
    BehaviorSubject<ImageLoadingState> subject = BehaviorSubject.create();
    subject.onNext(new ImageLoadingState.Loading(true));
    Context context = imageView.getContext().getApplicationContext();
    GlideRequestBuilder<Drawable> glideRequest = GlideRequestsKt.getGlideRequests(context)
        .load(uri).diskCacheStrategy(DiskCacheStrategy.ALL);
    buildRequest(placeholder, errorRadius, context, glideRequest, cornerType,
        namePlaceHolder, isCircleCrop)
        .listener(new UrlLoadListener(subject, imageId))
        .into(imageView);
    return subject;
  }

  // Uses CornerType.ALL when bit 0x20 of the mask is set.
  public static Observable loadImageFromUri$default(GlideImageLoader imageLoader,
      ImageView imageView, Uri uri, Integer placeholder, boolean isCircleCrop,
      Integer errorRadius, CornerType cornerType, String namePlaceHolder,
      String imageId, int mask, Object marker) {
    // Only the corner type is replaced when the bit is set; every other argument is passed on
    // unchanged.
    return imageLoader.loadImageFromUri(imageView, uri, placeholder, isCircleCrop, errorRadius,
        (mask & 0x20) != 0 ? CornerType.ALL : cornerType, namePlaceHolder, imageId);
  }

  /**
   * Gives Glide the caller's header map as is, for use with the GlideUrl request.
   */
  static final class RequestHeaders implements Headers {

    final Map headers;

    RequestHeaders(Map map) {
      this.headers = map;
    }

    @Override
    public final Map<String, String> getHeaders() {
      return this.headers;
    }
  }

  /**
   * Static-style access to the shared loader; it returns whatever the last constructor call
   * stored, or null if none ran.
   */
  public static final class Companion {

    private Companion() {
    }

    public GlideImageLoader getInstance() {
      return GlideImageLoader.getInstance();
    }
  }
}
