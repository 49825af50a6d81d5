package contract

typealias StartForResult = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
