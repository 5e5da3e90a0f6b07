package com.netflix.hawkins.consumer.tokens

enum class Theme {
  Light,
  Dark,
}
