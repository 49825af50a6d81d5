package result

typealias ResultLauncher<I> = androidx.activity.result.ActivityResultLauncher<I>
