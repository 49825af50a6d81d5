package compat

// update listener of an action bar's show/hide animation; [owner] is the bar
class ContentInfoRequest(val owner: Any)
