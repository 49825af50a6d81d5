package popup

typealias PopupDialog = android.app.Dialog
