/*
 * Bottom sheet base that forwards each ResultListener callback to the hosting BaseActivity and
 * drops it once the fragment is no longer added. The host must be a BaseActivity, or the cast
 * throws. Subclasses implement releaseResources, which runs after super.onDestroyView every time
 * the view is destroyed.
 */
package app.ui.dialog

import android.view.View
import app.base.ui.BaseActivity
import app.common.ResultListener
import app.error.HttpError
import app.network.ToastUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomDialogFragment: BottomSheetDialogFragment(), ResultListener, View.OnClickListener {

    override fun onTokenReceived(msg: String) {
         if(isAdded)
             (activity as BaseActivity).onTokenReceived(msg)
    }

    override fun onClick(view: View?) {
    }

    abstract fun releaseResources()

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    override fun onError(errorCode: Int, errorMessage: String) {
        if(isAdded)
            (activity as BaseActivity).onError(errorCode, errorMessage)
    }

    /**
     * A retry only hides the progress indicator; nothing is resent here.
     */
    override fun onRetry() {
        if(isAdded)
            ToastUtil.hideProgress((activity as BaseActivity))
    }

    override fun onFinished(msg: String, isFail: Boolean?) {
        if(isAdded)
            (activity as BaseActivity).onFinished(msg, isFail)
    }

    override fun onItemSelected(error: HttpError)
    {
        if(isAdded)
            (activity as BaseActivity).onItemSelected(error)
    }
}
