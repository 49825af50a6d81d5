package emojiview

typealias TextViewEmojiSupport = androidx.emoji2.viewsintegration.EmojiTextViewHelper
