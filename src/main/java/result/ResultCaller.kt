package result

typealias ResultCaller = androidx.activity.result.ActivityResultCaller
