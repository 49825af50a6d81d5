/*
 * Dialog for a loading state. The context-only constructor uses theme 0, shows the loading layout
 * and cannot be cancelled, while the themed constructor does neither.
 */
package app.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.dradera.repair.R

class LoadingDialog : AppCompatDialog {

    constructor(context: Context) : super(
        context,
        0
    ) {

        setContentView(R.layout.dialog_loading)

        setCancelable(false)
    }

    constructor(context: Context, themeResId: Int) : super(
        context,
        themeResId
    )
}
