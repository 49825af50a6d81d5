package com.dradera.repair.databinding

// The files row binds the same views as the audio row
typealias FolderBinding = CustomBinding
