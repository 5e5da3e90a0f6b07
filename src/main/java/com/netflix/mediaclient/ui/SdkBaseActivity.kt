package com.netflix.mediaclient.ui

import androidx.appcompat.app.AppCompatActivity

/** The base of the SDK's own activities (error, achievements, social web view ...), which the game's are not. */
abstract class SdkBaseActivity : AppCompatActivity()
