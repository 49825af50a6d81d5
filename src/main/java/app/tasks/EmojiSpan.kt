package app.tasks

typealias EmojiSpan = androidx.emoji2.text.EmojiSpan
