/*
 * Shows one driver as a card whose photo, name, car, rating, ETA title, feature icons and refresh
 * button are filled by callers through setters. Construction reads the DriverCardView XML
 * attributes and applies hasRating and hasRefresh to the layout. After XML inflation,
 * onFinishInflate rounds the photo outline and hides the feature icons until setFeats sets them.
 * setTitle and setEstimatedTimeArrival write the same text view, so the later call wins. Images
 * load asynchronously through Picasso and are cropped to a circle of the profile-picture radius.
 */
package gr.fenvomex.taxiplon.ui.driver.choose

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.picasso.Picasso
import gr.fenvomex.taxiplon.R
import gr.fenvomex.taxiplon.common.utils.app.AppUtils
import gr.fenvomex.taxiplon.common.utils.tryUse
import gr.fenvomex.taxiplon.databinding.LayoutDriverCardBinding
import gr.fenvomex.taxiplon.ui.utils.CircularImageTransformation
import gr.fenvomex.taxiplon.ui.utils.RoundedBackgroundViewOutlineProvider
import java.text.DecimalFormat

class DriverCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated and attached at construction; it must stay declared above the init block, because
     * the hasRating and hasRefresh setters called there write through it.
     */
    private val binding = LayoutDriverCardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Backed by the refresh button's visibility, not a field; false uses GONE, so the button takes
     * no space.
     */
    var hasRefresh: Boolean
        get() = binding.refreshButton.visibility == View.VISIBLE
        set(value) {
            binding.refreshButton.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * Toggles the whole rating-bar include, while showHideRating toggles only its inner widgets.
     */
    var hasRating: Boolean
        get() = binding.driverCardRatingBar.root.visibility == View.VISIBLE
        set(value) {
            binding.driverCardRatingBar.root.visibility = if (value) View.VISIBLE else View.GONE
        }
    private var hasCancel = false
    private var hasMinutesAway = false
    private var actionButtonImage = -2
    /**
     * Pixel radius, truncated to whole pixels, used for both the photo outline and the circular
     * Picasso crop.
     */
    private var imageRadius = AppUtils.getDimenInPixels(context, R.dimen.profile_picture_radius).toInt()
    private var cardRadius= AppUtils.getDimenInPixels(context, R.dimen.layout_driver_card_driver_radius)

    private var cardElevation =  AppUtils.getDimenInPixels(context, R.dimen.profile_picture_elevation)


    init {
        // tryUse recycles the TypedArray even if a read throws; attributes that are not set fall
        // back to false.
        context.theme.obtainStyledAttributes(attrs, R.styleable.DriverCardView, defStyleAttr, defStyleRes)
                .tryUse { typedArray ->
                    typedArray.getBoolean(R.styleable.DriverCardView_showRating, false)
                    hasCancel = typedArray.getBoolean(R.styleable.DriverCardView_hasCancel, false)
                    actionButtonImage = typedArray.getResourceId(R.styleable.DriverCardView_actionButtonImage, -2)
                    hasMinutesAway = typedArray.getBoolean(R.styleable.DriverCardView_hasMinutesAway, false)
                    hasRating = typedArray.getBoolean(R.styleable.DriverCardView_hasRating, false)
                    hasRefresh = typedArray.getBoolean(R.styleable.DriverCardView_hasRefresh, false)
                }
    }

    /**
     * Runs only when the view is inflated from XML, so a card created in code skips this setup.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        // Lets children draw outside this frame's bounds and padding.
        clipChildren = false
        clipToPadding = false
        RoundedBackgroundViewOutlineProvider(imageRadius)
                .setView(binding.driverCarProfileImageView)
        // Feature icons start INVISIBLE and keep their space until setFeats switches each one to
        // VISIBLE or GONE.
        binding.knowsEnglishImageView.visibility = View.INVISIBLE
        binding.hasPhoneChargerImageView.visibility = View.INVISIBLE
        binding.hasWifiImageView.visibility = View.INVISIBLE
        binding.hasPowerSupplyImageView.visibility = View.INVISIBLE
    }

    fun setFeats(knowsEnglish: Boolean, hasPhoneCharger: Boolean, hasWifi: Boolean, hasPowerSupply: Boolean) {
        binding.knowsEnglishImageView.visibility = if (knowsEnglish) View.VISIBLE else View.GONE
        binding.hasPhoneChargerImageView.visibility = if (hasPhoneCharger) View.VISIBLE else View.GONE
        binding.hasWifiImageView.visibility = if (hasWifi) View.VISIBLE else View.GONE
        binding.hasPowerSupplyImageView.visibility = if (hasPowerSupply) View.VISIBLE else View.GONE
    }

    fun setEstimatedTimeArrival(estimatedTimeArrival: String?) {

        context?.let {
            // A null or empty ETA shows a dash; otherwise the value is inserted into the
            // choose_driver_earlier_time_arrival string.
            binding.taxiDriverTitleTextView.text = if (estimatedTimeArrival.isNullOrEmpty()) "-" else it.getString(R.string.choose_driver_earlier_time_arrival,estimatedTimeArrival)
        }
    }

    fun setBackground(color: Int) {
        binding.driverCardInfoContainer.setBackgroundColor(color)
    }

    fun setTextAndIconColors(color: Int) {
        binding.taxiDriverNameTextView.setTextColor(color)
        binding.taxiCarTextView.setTextColor(color)
        // Dims the car line to half opacity; the English icon is left untinted.
        binding.taxiCarTextView.alpha = 0.5f
        binding.hasPhoneChargerImageView.setColorFilter(color)
        binding.hasWifiImageView.setColorFilter(color)
        binding.hasPowerSupplyImageView.setColorFilter(color)
    }

    fun setName(firstName: CharSequence?, lastName: CharSequence?) {
        context?.apply { binding.taxiDriverNameTextView.text =  getString(R.string.ride_history_name, firstName, lastName) }
    }

    fun setTitle(title: CharSequence?) {
        binding.taxiDriverTitleTextView.text = title
    }

    fun setCar(carMake: CharSequence?, taxiModel: CharSequence?, licencePlate: CharSequence?) {
        context?.apply { binding.taxiCarTextView.text = getString(R.string.ride_history_car, carMake, taxiModel, licencePlate) }
    }

    fun setRating(rating: Float){
        val decimalFormat = DecimalFormat("0.00")
        binding.driverCardRatingBar.apply {
            ratingBarWidget.rating=rating
            ratingBarWidget.scaleX=0.7f
            ratingBarWidget.scaleY=0.7f
            // Always shows two decimals, so 4.5 becomes 4.50; the decimal separator follows the
            // default locale.
            ratingBarTextAfter.text=decimalFormat.format(rating)

        }
    }

    fun setLicensePlate(licensePlate: String?) {
        // A null plate returns early and leaves the previous text in place.
        binding.licensePlateTextView.text=licensePlate ?: return
    }

    fun showHideRating(hasRating: Boolean){
        binding.driverCardRatingBar.apply {
            ratingBarWidget.visibility=if(hasRating) View.VISIBLE else View.GONE
            ratingBarTextAfter.visibility=if(hasRating) View.VISIBLE else View.GONE
            // The label above the bar is hidden in both cases.
            ratingBarTextAbove.visibility= View.GONE
        }
    }

    fun setDriverImage(url: String?) {
         try {
            // A null or blank URL loads the placeholder directly; otherwise the placeholder shows
            // while loading and again if the download fails, and both paths crop to a circle.
            if (url.isNullOrBlank()) {
                Picasso.get()
                        .load(R.mipmap.ic_profile_placeholder)
                        .transform(CircularImageTransformation(imageRadius))
                        .into(binding.driverCarProfileImageView)
            } else {
                Picasso.get()
                        .load(url)
                        .placeholder(R.mipmap.ic_profile_placeholder)
                        .error(R.mipmap.ic_profile_placeholder)
                        .transform(CircularImageTransformation(imageRadius))
                        .into(binding.driverCarProfileImageView)
            }
        }catch (e: Exception){
            // Exceptions thrown while building the request are logged with the URL instead of
            // propagating; asynchronous load failures show the error image.
            FirebaseCrashlytics.getInstance().log("Picasso error url $url $e")
        }
    }

    fun setOnRefreshClickListener(onClickListener: OnClickListener){
        binding.refreshButton.setOnClickListener(onClickListener)
    }
}
