package app.dialog

import android.content.Context
import androidx.appcompat.app.l0_2
import com.dradera.repair.R

class LoadingDialog : l0_2 {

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
