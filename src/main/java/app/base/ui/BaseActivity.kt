/*
 * Shared base for screens that need a toolbar, an optional swipeable bottom panel and common
 * result callbacks. onCreate locks the app to light mode and shows a snackbar whenever the network
 * observer reports a lost connection. Subclasses call setupToolbar or configureToolbar after
 * setting their layout, then setToolbarTitle, which does nothing until the toolbar field is set.
 * setupBottomSheet builds the panel from the cvBottomPanel view, fills it with a BottomLayoutView
 * and creates the gesture detector that dispatchTouchEvent then feeds with every touch. Most
 * ResultListener callbacks map to toasts through ToastUtil.
 */
package app.base.ui

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.common.ResultListener
import app.error.HttpError
import app.bottomsheet.ArrowBottomSheet
import app.bottomsheet.BottomLayoutView
import com.sollador.yesudas.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import app.network.NetworkLiveData
import app.network.SwipeGestureListener
import app.network.ToastUtil

abstract class BaseActivity : AppCompatActivity(), ResultListener, View.OnClickListener {

    enum class ScreenType {
        FORGOT_PASSWORD, PERFORMANCE_MONITOR
    }

    enum class LearningMode {
        LMS, EXAM, TASK
    }

    companion object {
        /**
         * Passed as the flags argument of hideSoftInputFromWindow; zero asks for no extra hide
         * behaviour.
         */
        const val DEFAULT_FLAG = 0
    }

    var toolbar: Toolbar? = null
    var settingsIcon: ImageView? = null
    var toolbarTitle: TextView? = null
    private var bottomSheetPanel: ArrowBottomSheet? = null
    private var sheetContent: BottomLayoutView? = null
    /**
     * Set only by setupBottomSheet, so reading it before that call throws because it is lateinit.
     */
    lateinit var swipeGestureListener: SwipeGestureListener
    /**
     * Stays null until setupBottomSheet runs, and dispatchTouchEvent skips gesture detection while
     * it is null.
     */
    var gestureDetector: GestureDetector? = null
    /**
     * Resolved from the runtime class, so each subclass gets its own simple name rather than
     * BaseActivity.
     */
    val screenName = this::class.java.simpleName

    override fun onFinished(msg: String, isFail: Boolean?) {
        // The error flag is stored on ToastUtil before showToast runs, so that call sees the state
        // for this message; isFail must be non-null.
        ToastUtil.isError = isFail!!
        ToastUtil.showToast(this,msg)
    }

    /**
     * Requires the layout to contain R.id.toolbar; the built-in title is hidden so the custom
     * title view set through setToolbarTitle is the one seen.
     */
    fun setupToolbar() {
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onTokenReceived(msg: String) {
        ToastUtil.showToast(this, msg)
    }

    override fun onItemSelected(error: HttpError) {

    }

    /**
     * Open so subclasses can change how views are found; here it searches the activity's view tree
     * on each call.
     */
    open fun findCachedView(id: Int): View? {
        return findViewById(id)
    }

    fun setupBottomSheet(type: ScreenType, data: Any?, selectedStudId: String?) {
        // FLAG_LAYOUT_NO_LIMITS lets the window lay out past the screen edges, so the panel can
        // extend under the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
         val displayMetrics = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Pixel height comes from this window's display but density from the system resources; for
        // example 1920 px at density 3.0 gives (1920 + 800) / 3 = 906.67, truncated to 906 and
        // halved to 453, the value handed to ArrowBottomSheet.
        val height = displayMetrics.heightPixels

         // (screen height + 800) converted to dp, then halved
         bottomSheetPanel = ArrowBottomSheet(
            findViewById<View>(R.id.cvBottomPanel),
             ((height + 800) / Resources.getSystem().displayMetrics.density)
                .toInt() / 2
         )
        // The sheet is made non-hideable and put in the collapsed state before it is made visible.
        bottomSheetPanel?.behavior?.isHideable = false
         bottomSheetPanel?.behavior?.state =
            BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetPanel?.view?.visibility = View.VISIBLE

        bottomSheetPanel?.callback = bottomSheetCallback
        bottomSheetPanel?.view?.setOnClickListener(null)

        // The content is keyed by the enum constant's name, for example "FORGOT_PASSWORD".
        sheetContent =
            BottomLayoutView(
                this@BaseActivity,
                supportFragmentManager,
                type.toString()
            )
        // Sheet and content are linked both ways before the content view is added to the sheet's
        // container.
        bottomSheetPanel?.let {
            sheetContent!!.sheet = it
            it.bottomView = sheetContent
            it.container.addView(sheetContent!!.view)
        }
         // Requires the panel to carry a BottomSheetBehavior; without one the !! throws here,
         // before the gesture detector is created.
         swipeGestureListener =
            bottomSheetPanel?.behavior?.let { SwipeGestureListener(it) }!!
         gestureDetector = GestureDetector(this, swipeGestureListener)

        // bottomSheetCallback was already set as the sheet's callback above, and adding it
        // here as well can make it run twice on each state change; the work it does is idempotent,
        // so that is harmless.
        bottomSheetPanel?.behavior?.addBottomSheetCallback(bottomSheetCallback)


    }

    /**
     * Rounds the panel's corners to 100 while it is collapsed or being dragged and squares them
     * when fully expanded; settling and other states leave the radius as it was. cvBottomPanel is
     * looked up afresh on each change and skipped if absent.
     */
    var bottomSheetCallback: BottomSheetCallback =
        object : BottomSheetCallback() {
            @SuppressLint("SwitchIntDef")
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_COLLAPSED -> {
                        val bottomPanel =
                            findViewById<CardView>(R.id.cvBottomPanel)
                        bottomPanel?.radius = 100f
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        val bottomPanel =
                            findViewById<CardView>(R.id.cvBottomPanel)
                        bottomPanel?.radius = 0f
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }

    /**
     * A retry here only hides the progress indicator; no request is issued again.
     */
    override fun onRetry() {
        ToastUtil.hideProgress(this)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Every touch reaches the gesture detector first, so swipes anywhere on screen can drive
        // the sheet, and the event is still dispatched normally whatever the detector returns.
        if (gestureDetector != null) gestureDetector?.onTouchEvent(ev!!)
        return super.dispatchTouchEvent(ev)
    }

    override fun onError(code: Int, errorMessage: String) {

    }

    /**
     * Only iv_back is handled; other views using this listener, such as the settings icon from
     * configureToolbar, fall through unless a subclass overrides this.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val networkLiveData = NetworkLiveData(this)
        // setDefaultNightMode applies to the whole app process, not just this activity, so the
        // light theme is forced everywhere.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // block screenshots for specific app builds
        if ("5200" == "2161" || "5200" == "847") {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        // The observer is bound to this activity's lifecycle, so snackbars stop once the activity
        // is destroyed.
        networkLiveData.observe(this@BaseActivity, { isConnected ->
            if (!isConnected!!) {
                ToastUtil.showSnackbar(this, getString(R.string.internet_lost))
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * statusBarColor is a color resource id resolved with ContextCompat; translucent status must
     * be cleared and system bar drawing enabled for the window colour to take effect.
     */
    fun setStatusBar(statusBarColor: Int) {
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // finally change the color
        window.statusBarColor = ContextCompat.getColor(this, statusBarColor)
    }


    /**
     * Method toolbar Title
     *
     * @param title String
     */
    fun setToolbarTitle(title: String, color: Int) {
        // Nothing happens until setupToolbar or configureToolbar has set toolbar; the title view
        // is looked up again on each call, and color is a resource id.
        if (toolbar != null) {
            toolbarTitle = findViewById(R.id.toolbar_title)
            if (toolbarTitle != null) {
                toolbarTitle?.text = title
            }
            toolbarTitle?.setTextColor(ContextCompat.getColor(this, color))
        }
    }
    /**
     * Reads the toolbar from the layout itself, so setupToolbar is not needed first; the empty
     * title keeps the action bar from showing the activity label.
     */
    fun configureToolbar(isback: Boolean, isSetting: Boolean) {
        toolbar = findViewById(R.id.toolbar)
        settingsIcon = findViewById(R.id.ivSetting)
        toolbar?.title = ""
        if (isSetting) {
            settingsIcon?.visibility = View.VISIBLE
            settingsIcon?.setOnClickListener(this)

        } else {
            settingsIcon?.visibility = View.GONE
        }
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(isback)
        // The back icon is set even when isback is false, but it only appears when home-as-up is
        // enabled.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_btn)

        if (isback) {
            toolbar?.setNavigationOnClickListener {
                // The keyboard is hidden before going back; with no focused view, a new View
                // supplies the window token.
                val imm =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    (currentFocus ?: View(this)).windowToken,
                    DEFAULT_FLAG
                )
                onBackPressed()
            }
        }
    }
}
