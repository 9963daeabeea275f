/*
 * Data-binding adapters and plain helpers that load remote images with Glide, set compound and
 * vector drawables, apply color resources and change layout params. Image URLs get size and crop
 * query parameters from the view's measured size, or from a screen-based guess before layout, and
 * Glide then loads them with a placeholder. Layout helpers change params in place and assign them
 * back so the view lays out again; some cast without checking and so require a specific parent
 * layout. animateVisible uses the view's tag to tell the first call from later ones, so the first
 * call sets the state at once without a fade.
 */
package com.brightcove.commonfilms.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.Configuration
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.Px
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.commonfilms.R
import com.brightcove.commonfilms.views.FontCache
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import timber.log.Timber

object CustomBindingUtil {

    @JvmStatic
    @BindingAdapter("setImageUrl")
    fun setImageUrl(imageView: ImageView, srcUrl: String?) {
        // Calls the shared loader with blur off, so the URL gets width, height and crop parameters
        // and loads with a placeholder and cross-fade.
        setImageUrlBlur(imageView, srcUrl, false)
    }

    @JvmStatic
    @BindingAdapter("imageUrl")
    fun setImageUrlNoFade(imageView: ImageView, imageUrl: String?) {
        // A null URL skips the load, so whatever the view already shows stays. Unlike setImageUrl,
        // no size parameters are added and dontAnimate turns off the fade.
        if (imageUrl != null) {
            Glide.with(imageView.context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .dontAnimate()
                .into(imageView)
        }
    }

    /**
     * Not a binding adapter itself; setImageUrl calls it with blur off, and blur on adds the blur
     * transform.
     */
    fun setImageUrlBlur(imageView: ImageView, srcUrl: String?, blur: Boolean) {
        var imageUrl = srcUrl
        // Clear any image that's already loaded.
        imageView.setImageURI(null)
        // An empty or null URL skips sizing and goes to Glide unchanged.
        if (!TextUtils.isEmpty(imageUrl)) {
            var desiredWidth = imageView.width
            var desiredHeight = imageView.height
            // Example: on a screen 1080px wide this gives 1080x371 in landscape (1080*11/32, with
            // integer division) and 1080x1147 in portrait (1080*17/16).
            if (desiredWidth == 0 || desiredHeight == 0) {
                // We were probably called before layout. Fake width and height based on the
                // screen dimensions.
                val screenWidth = imageView.context.resources.displayMetrics.widthPixels
                desiredWidth = screenWidth
                desiredHeight = if (imageView.context.resources.configuration.orientation ==
                    Configuration.ORIENTATION_LANDSCAPE) {
                    screenWidth * 11 / 32 // 11/32 * screenWidth if landscape.
                } else {
                    screenWidth * 17 / 16 // 17/16 * screenWidth if portrait.
                }
            }
            try {
                // buildUpon keeps the URL's existing query and appends w and h from the computed
                // size plus fit=crop and crop=faces.
                imageUrl = Uri.parse(imageUrl)
                    .buildUpon()
                    .appendQueryParameter("w", desiredWidth.toString())
                    .appendQueryParameter("h", desiredHeight.toString())
                    .appendQueryParameter("fit", "crop")
                    .appendQueryParameter("crop", "faces")
                    .build().toString()
            } catch (ex: UnsupportedOperationException) {
                Timber.e("There was a problem appending the size parameter to the URI.")
                // If building the sized URI throws, the URL becomes null, so Glide gets null
                // rather than the unsized URL.
                imageUrl = null
            }
        }
        Timber.v("Loading image %s", imageUrl)
        // Both branches share the cache strategy, centerCrop, placeholder and cross-fade; only the
        // blur branch adds GlideBlurTransformation.
        if (blur) {
            Glide.with(imageView.context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop()
                .placeholder(R.drawable.base_placeholder)
                .transform(GlideBlurTransformation(imageView.context))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)
        } else {
            Glide.with(imageView.context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop()
                .placeholder(R.drawable.base_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)
        }
    }

    @JvmStatic
    @BindingAdapter("setImageUrlNoCrop")
    fun setImageUrlNoCrop(imageView: ImageView, srcUrl: String?) {
        var imageUrl = srcUrl
        // Only a width is added, with fit=clip, and only once the view has a width; before layout
        // the URL just passes through Uri.parse unchanged.
        if (!TextUtils.isEmpty(imageUrl)) {
            try {
                imageUrl = if (imageView.width > 0) {
                    Uri.parse(imageUrl)
                        .buildUpon()
                        .appendQueryParameter("w", imageView.width.toString())
                        .appendQueryParameter("fit", "clip")
                        .build().toString()
                } else {
                    Uri.parse(imageUrl).toString()
                }
            } catch (ex: UnsupportedOperationException) {
                Timber.e("There was a problem appending the size parameter to the URI.")
                imageUrl = null
            }
        }
        Timber.v("Loading image %s", imageUrl)
        // The placeholder follows the current theme, and unlike setImageUrlBlur no cross-fade is
        // set.
        val placeholder = if (ThemeUtils.isKidsTheme()) R.drawable.kids_base_placeholder
        else R.drawable.base_placeholder
        Glide.with(imageView.context)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .centerCrop()
            .placeholder(placeholder)
            .into(imageView)
    }

    @JvmStatic
    @BindingAdapter("drawableStart")
    fun setDrawableStart(textView: TextView, drawableStart: Int) {
        // Replaces all four compound drawables, so any top, end or bottom drawable is cleared; the
        // drawable is sized to its intrinsic bounds.
        textView.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(textView.context, drawableStart), null, null, null)
    }

    @JvmStatic
    @BindingAdapter("drawableEnd")
    fun setDrawableEnd(textView: TextView, drawableEnd: Int) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(textView.context, drawableEnd), null)
    }

    @JvmStatic
    @BindingAdapter(value = ["drawableTop", "drawableTopTint"], requireAll = false)
    fun setDrawableTop(textView: TextView, @DrawableRes drawableTop: Int, @ColorRes tint: Int) {
        val drawable = AppCompatResources.getDrawable(textView.context, drawableTop)
        // With requireAll false, an unset tint binds as 0, which means no tint; the drawable
        // instance is tinted in place.
        if (tint != 0 && drawable != null) {
            drawable.setTint(ContextCompat.getColor(textView.context, tint))
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
    }

    @JvmStatic
    @BindingAdapter("drawableStartFromTheme")
    fun setDrawableStartFromTheme(textView: TextView, drawableStartFromTheme: Int) {
        // 0 means no attribute and leaves the current drawables as they are; otherwise the theme
        // attribute is resolved to a drawable resource id.
        if (drawableStartFromTheme != 0) {
            val typedValue = TypedValue()
            textView.context.theme.resolveAttribute(drawableStartFromTheme, typedValue, true)
            textView.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(textView.context, typedValue.resourceId), null, null, null)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["vectorSrc", "vectorTint"], requireAll = false)
    fun setVectorSrc(imageView: ImageView, vectorSrc: Int, vectorTint: Int) {
        val drawable = AppCompatResources.getDrawable(imageView.context, vectorSrc)
        imageView.setImageDrawable(drawable)
        // The drawable is set before it is tinted; because the view holds this same instance, the
        // tint still shows.
        if (vectorTint != 0 && drawable != null) {
            drawable.setTint(ContextCompat.getColor(imageView.context, vectorTint))
        }
    }

    @JvmStatic
    @BindingAdapter("vectorBackground")
    fun setVectorBackground(view: View, vectorSrc: Int) {
        view.background = AppCompatResources.getDrawable(view.context, vectorSrc)
    }

    fun setImageTint(imageView: ImageView, @ColorRes colorDrawable: Int) {
        // Not a binding adapter; replaces the image tint with the color state list from the
        // resource.
        imageView.imageTintList = ContextCompat.getColorStateList(imageView.context, colorDrawable)
    }

    @JvmStatic
    @BindingAdapter("setBackgroundColor")
    fun setBackgroundColor(view: View, @ColorRes color: Int) {
        // 0 counts as no color and leaves the current background.
        if (color != 0) {
            view.setBackgroundColor(ContextCompat.getColor(view.context, color))
        }
    }

    @JvmStatic
    @BindingAdapter("setTextColor")
    fun setTextColor(view: TextView, @ColorRes color: Int) {
        // 0 counts as no color and leaves the current text color.
        if (color != 0) {
            view.setTextColor(ContextCompat.getColor(view.context, color))
        }
    }

    @JvmStatic
    @BindingAdapter("rightConstraint")
    fun setRightConstraint(view: View, constraint: Int) {
        // Applies only inside a ConstraintLayout, and other parents are left alone; assigning the
        // params back makes the view lay out again.
        if (view.layoutParams is ConstraintLayout.LayoutParams) {
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.rightToRight = constraint
            view.layoutParams = params
        }
    }

    @JvmStatic
    @BindingAdapter("layout_width")
    fun setLayoutWidth(view: View, width: Float) {
        val layoutParams = view.layoutParams
        // The float, a pixel size, is truncated, e.g. 47.8 becomes 47; -1 and -2 pass through as
        // MATCH_PARENT and WRAP_CONTENT.
        layoutParams.width = width.toInt()
        view.layoutParams = layoutParams
    }

    @JvmStatic
    @BindingAdapter("layout_height")
    fun setLayoutHeight(view: View, height: Float) {
        val layoutParams = view.layoutParams
        layoutParams.height = height.toInt()
        view.layoutParams = layoutParams
    }

    @JvmStatic
    @BindingAdapter("android:layout_marginBottom")
    fun setLayoutMarginBottom(view: View, height: Float) {
        // The cast is unchecked, so the view's params must be MarginLayoutParams.
        val layoutParams = view.layoutParams as MarginLayoutParams
        layoutParams.bottomMargin = height.toInt()
        view.layoutParams = layoutParams
    }

    @JvmStatic
    @BindingAdapter("marginStart")
    fun setMarginStart(view: View, marginStart: Float) {
        // Unlike the bottom-margin adapter, params of other types are skipped here instead of
        // cast.
        if (view.layoutParams is MarginLayoutParams) {
            val marginLayoutParams = view.layoutParams as MarginLayoutParams
            marginLayoutParams.marginStart = marginStart.toInt()
            view.layoutParams = marginLayoutParams
        }
    }

    @JvmStatic
    @BindingAdapter("currentTab")
    fun setCurrentTab(tabLayout: TabLayout, index: Int) {
        // Skips selection when that tab is already selected; an index out of range gives a null
        // tab and is ignored.
        if (tabLayout.selectedTabPosition != index) {
            tabLayout.getTabAt(index)?.select()
        }
    }

    @JvmStatic
    @BindingAdapter("aspectRatio")
    fun setAspectRatio(view: View, aspectRatio: String?) {
        // Requires ConstraintLayout params; the string uses ConstraintLayout's ratio format, such
        // as "16:9".
        val constraintLayoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        constraintLayoutParams.dimensionRatio = aspectRatio
        view.layoutParams = constraintLayoutParams
    }

    @JvmStatic
    @BindingAdapter("font")
    fun setFont(view: View, font: String?) {
        if (view is TextView) {
            // A null font name falls back to GothamRoundedMedium; if FontCache has no instance,
            // the typeface is set to null. TextInputLayout is not a TextView, so it needs its own
            // branch.
            view.typeface = FontCache.getInstance()?.get(font ?: "GothamRoundedMedium", view.context)
        } else if (view is TextInputLayout) {
            view.typeface = FontCache.getInstance()?.get(font ?: "GothamRoundedMedium", view.context)
        }
    }

    @JvmStatic
    @BindingAdapter("underlined")
    fun setUnderlined(view: View?, shouldUnderline: Boolean) {
        // Only adds the underline flag; passing false never removes an underline that is already
        // there.
        if (shouldUnderline && view is TextView) {
            view.paintFlags = view.paintFlags or (Paint.UNDERLINE_TEXT_FLAG)
        }
    }

    @JvmStatic
    @BindingAdapter("contentDescription")
    fun setContentDescription(view: View, contentDescription: Int) {
        // The int must be a string resource id; getString throws for an id that does not exist.
        view.contentDescription = view.context.resources.getString(contentDescription)
    }

    @JvmStatic
    @BindingAdapter("initialScrollPosition")
    fun setInitialScrollPosition(recyclerView: RecyclerView, position: Int) {
        // Scrolls only to a position among the adapter's current items. With no adapter the range
        // is 0 until 0, so nothing happens.
        if (position in 0 until (recyclerView.adapter?.itemCount ?: 0)) {
            recyclerView.scrollToPosition(position)
        }
    }

    @JvmStatic
    @BindingAdapter("topToTopOf")
    fun setTopToTopOf(view: ViewGroup, topToTopOfView: Int) {
        // The value is a view id for ConstraintLayout to match top edges with; the cast requires
        // ConstraintLayout params.
        val constraintLayoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        constraintLayoutParams.topToTop = topToTopOfView
        view.layoutParams = constraintLayoutParams
    }

    @JvmStatic
    @BindingAdapter("textViewStartImageByUrl")
    fun setTextViewDrawableByUrl(textView: TextView, imageUrl: String?) {
        // Convert 18dp to px for the size of the icon
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, textView.resources.displayMetrics).toInt()
        // override fixes the load at an 18dp square, so Glide has a size without asking the
        // target, whose getSize below never calls back.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(textView.context)
                .load(imageUrl)
                .override(size, size)
                .centerCrop()
                .into(object : Target<Drawable> {
                    override fun onLoadStarted(placeholder: Drawable?) { /* noop */
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) { /* noop */
                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // The relative variant puts the icon at the start edge in both LTR and
                        // RTL, and it clears the other compound drawables.
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(resource, null, null, null)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) { /* noop */
                    }

                    override fun getSize(cb: SizeReadyCallback) { /* noop */
                    }

                    override fun removeCallback(cb: SizeReadyCallback) { /* noop */
                    }

                    override fun onStop() { /* noop */
                    }

                    override fun setRequest(request: Request?) { /* noop */
                    }

                    // No request is stored, so Glide finds no earlier request on this target to
                    // clear, and every binding starts a new load.
                    override fun getRequest(): Request? {
                        return null
                    }

                    override fun onStart() { /* noop */
                    }

                    override fun onDestroy() { /* noop */
                    }
                })
        }
    }

    fun setMarginEnd(view: View, @Px marginEnd: Int) {
        if (view.layoutParams is RelativeLayout.LayoutParams) {
            // RelativeLayout params extend MarginLayoutParams, so marginEnd is set through the
            // base type; other parents are ignored.
            val params: MarginLayoutParams = view.layoutParams as RelativeLayout.LayoutParams
            params.marginEnd = marginEnd
            view.layoutParams = params
        }
    }

    fun setLayoutBelow(view: View, @IdRes anchor: Int) {
        if (view.layoutParams is RelativeLayout.LayoutParams) {
            val params = view.layoutParams as RelativeLayout.LayoutParams
            // addRule leaves the view's other rules in place, and the anchor must be a sibling's
            // id.
            params.addRule(RelativeLayout.BELOW, anchor)
            view.layoutParams = params
        }
    }

    fun animateVisible(view: View, visible: Boolean) {
        // The tag separates the first call from later ones. The first call sets visibility at once
        // and stores true in the tag, overwriting any tag already there; a view whose tag is
        // already set fades even on its first call.
        if (view.tag == null) {
            view.tag = true
            view.visibility = if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            // The running fade is cancelled first, and VISIBLE is set only after that, so the view
            // ends up shown even if the cancelled fade's hide listener runs.
            view.animate().cancel()
            val duration = view.context.resources.getInteger(android.R.integer.config_shortAnimTime)
            if (visible) {
                view.visibility = View.VISIBLE
                // The fade starts from the current alpha; setListener(null) removes the hide
                // listener that a fade-out may have left on this view's shared animator.
                view.animate()
                    .alpha(1f)
                    .setDuration(duration.toLong())
                    .setListener(null)
            } else {
                view.animate()
                    .alpha(0f)
                    .setDuration(duration.toLong())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // The view stays VISIBLE while fading and becomes GONE only when the
                            // animation ends.
                            view.visibility = View.GONE
                        }
                    })
            }
        }
    }

    fun setAlignParent(view: View, isTop: Boolean) {
        if (view.layoutParams is RelativeLayout.LayoutParams) {
            (view.layoutParams as RelativeLayout.LayoutParams).removeRule(if (isTop) RelativeLayout.ALIGN_PARENT_TOP else RelativeLayout.ALIGN_PARENT_BOTTOM)
            (view.layoutParams as RelativeLayout.LayoutParams).addRule(if (isTop) RelativeLayout.ALIGN_PARENT_BOTTOM else RelativeLayout.ALIGN_PARENT_TOP)
            view.requestLayout()
        }
    }
}
