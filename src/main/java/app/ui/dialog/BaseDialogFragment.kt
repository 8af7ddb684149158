/*
 * Dialog base that relays ResultListener callbacks to the host BaseActivity while the fragment is
 * added and ignores them otherwise. A host of any other type makes the cast throw.
 * releaseResources has an empty default and runs after super.onDestroyView.
 */
package app.ui.dialog

import android.view.View
import androidx.fragment.app.DialogFragment
import app.base.ui.BaseActivity
import app.common.ResultListener
import app.error.HttpError
import app.network.ToastUtil

abstract class BaseDialogFragment: DialogFragment(), ResultListener, View.OnClickListener {
    override fun onItemSelected(error: HttpError) {
        if(isAdded)
            (activity as BaseActivity).onItemSelected(error)
    }

    /**
     * Does nothing; subclasses that receive clicks override it.
     */
    override fun onClick(view: View?) {
    }

    open fun releaseResources()
    {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    override fun onError(errorCode: Int, errorMessage: String) {
        if(isAdded)
            (activity as BaseActivity).onError(errorCode, errorMessage)
    }

    override fun onRetry() {
        if(isAdded)
            ToastUtil.hideProgress((activity as BaseActivity))
    }
    override fun onTokenReceived(msg:String) {
        if(isAdded)
            (activity as BaseActivity).onTokenReceived(msg)
    }

    override fun onFinished(msg: String, isFail: Boolean?) {
        if(isAdded)
            (activity as BaseActivity).onFinished(msg, isFail)
    }

}
