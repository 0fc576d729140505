// Stand-in for Miuix's device tilt sensor: a desktop has none, so the tilt stays level (0 degrees).
package top.yukonga.miuix.kmp.blur.sensor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember

@Composable
fun rememberDeviceTilt(): State<Float> = remember { mutableFloatStateOf(0f) }
