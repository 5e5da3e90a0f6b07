/*
 * Receives device-integrity callbacks and turns each one into a detected or undetected flag, plus
 * optional detail text. An AppTamperingDetected event is logged only when that flag differs from
 * the last one recorded for the same check. handleCallback dispatches on the callback type, casts
 * the data to the matching class and derives the flag. It then calls hasStateChanged to update
 * that check's stored state, and passes the result to reportTampering, which builds the JSON
 * payload. The per-check states live in the companion object, so every instance shares them and
 * deduplication is process-wide.
 */
package com.netflix.nfgsdk.internal

import com.google.gson.JsonObject
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.mobile.AppTamperingDetected
import com.netflix.cl.model.game.mobile.AppTamperingType
import com.netflix.mediaclient.service.NetflixPlatformProvider
import java.util.concurrent.atomic.AtomicInteger
import no.promon.shield.callbacks.AdbStatusData
import no.promon.shield.callbacks.CallbackData
import no.promon.shield.callbacks.CallbackHandler
import no.promon.shield.callbacks.CallbackType
import no.promon.shield.callbacks.DebuggerData
import no.promon.shield.callbacks.DeveloperOptionsData
import no.promon.shield.callbacks.EmulatedInputData
import no.promon.shield.callbacks.EmulatorData
import no.promon.shield.callbacks.ExtendedObserver
import no.promon.shield.callbacks.FilesystemScanningData
import no.promon.shield.callbacks.FilesystemWatchingData
import no.promon.shield.callbacks.HookingFrameworksData
import no.promon.shield.callbacks.KeyboardData
import no.promon.shield.callbacks.NativeCodeHooksData
import no.promon.shield.callbacks.RepackagingData
import no.promon.shield.callbacks.RootingData
import no.promon.shield.callbacks.ScreenMirroringData
import no.promon.shield.callbacks.ScreenreaderData
import no.promon.shield.callbacks.TaskHijackingData
import no.promon.shield.callbacks.UntrustedSourceAppData
import no.promon.shield.callbacks.VirtualSpaceAppData

@CallbackHandler
internal class ExtendedObserverImplementation : ExtendedObserver {
    companion object {
        // Last reported state per check: -1 = never reported, 0 = undetected, 1 = detected
        @JvmField val adbActiveState: AtomicInteger = AtomicInteger(-1)
        @JvmField val debuggerState: AtomicInteger = AtomicInteger(-1)
        @JvmField val developerOptionsState: AtomicInteger = AtomicInteger(-1)
        @JvmField val emulatedInputState: AtomicInteger = AtomicInteger(-1)
        @JvmField val emulatorState: AtomicInteger = AtomicInteger(-1)
        @JvmField val filesystemScanningState: AtomicInteger = AtomicInteger(-1)
        @JvmField val filesystemWatchingState: AtomicInteger = AtomicInteger(-1)
        @JvmField val hookingFrameworksState: AtomicInteger = AtomicInteger(-1)
        @JvmField val keyboardState: AtomicInteger = AtomicInteger(-1)
        @JvmField val nativeCodeHooksState: AtomicInteger = AtomicInteger(-1)
        @JvmField val repackagingState: AtomicInteger = AtomicInteger(-1)
        @JvmField val rootingState: AtomicInteger = AtomicInteger(-1)
        @JvmField val screenMirroringState: AtomicInteger = AtomicInteger(-1)
        @JvmField val screenreaderState: AtomicInteger = AtomicInteger(-1)
        @JvmField val taskHijackingState: AtomicInteger = AtomicInteger(-1)
        @JvmField val untrustedSourceAppState: AtomicInteger = AtomicInteger(-1)
        @JvmField val virtualSpaceAppState: AtomicInteger = AtomicInteger(-1)

        /**
         * Builds a JSON object of the form
         * {"status":"detected"|"undetected","additionalDetails":...}. It is built on every call,
         * but it is only logged when hasStateChanges is true. Example: rooting not detected at
         * probability 20 gives {"status":"undetected","additionalDetails":"Rooting Probability:
         * 20"}, which is logged only if the previous rooting state was not 0.
         */
        @JvmStatic
        fun reportTampering(isTamperingDetected: Boolean, appTamperingType: AppTamperingType, hasStateChanges: Boolean, additionalDetails: String) {
            val tamperingDetails = JsonObject()
            tamperingDetails.addProperty("status", if (isTamperingDetected) "detected" else "undetected")
            // An empty string omits the key, which is why callers with nothing to add pass "".
            if (additionalDetails.isNotEmpty()) {
                tamperingDetails.addProperty("additionalDetails", additionalDetails)
            }

            // The event carries the tampering type, the JSON as text and the game-play session id
            // read at the moment of logging.
            if (hasStateChanges) {
                Logger.INSTANCE.logEvent(AppTamperingDetected(appTamperingType, tamperingDetails.toString(), NetflixPlatformProvider.getGamePlaySessionId()))
            }
        }

        /**
         * Atomically stores 1 or 0 and compares the previous value with it, so the call writes
         * state as well as reading it. It must run exactly once per callback. Example: from -1,
         * true returns -1 != 1, so it reports a change; a second true returns 1 and reports no
         * change; then false returns 1 != 0, a change again. The initial -1 matches neither value,
         * so the first callback of each check is always logged.
         */
        @JvmStatic
        fun hasStateChanged(newState: Boolean, existingState: AtomicInteger) =
            existingState.getAndSet(if (newState) 1 else 0) != (if (newState) 1 else 0)
    }

    /**
     * A null callbackData makes the subject null, so it falls through to the else branch. Each
     * cast assumes the data object's class matches its callback type; a mismatch throws
     * ClassCastException.
     */
    override fun handleCallback(callbackData: CallbackData?) {
        when (callbackData?.callbackType) {
            CallbackType.ADB_STATUS -> {
                val isAdbActive = (callbackData as AdbStatusData).isAdbActive
                reportTampering(isAdbActive, AppTamperingType.adbStatus, hasStateChanged(isAdbActive, adbActiveState), "")
            }
            CallbackType.DEBUGGER -> {
                val isRunningUnderDebugger = (callbackData as DebuggerData).isRunningUnderDebugger
                reportTampering(isRunningUnderDebugger, AppTamperingType.debugger, hasStateChanged(isRunningUnderDebugger, debuggerState), "")
            }
            CallbackType.DEVELOPER_OPTIONS -> {
                val isDeveloperOptionsEnabled = (callbackData as DeveloperOptionsData).isDeveloperOptionsEnabled
                reportTampering(isDeveloperOptionsEnabled, AppTamperingType.developerOptions, hasStateChanged(isDeveloperOptionsEnabled, developerOptionsState), "")
            }
            CallbackType.EMULATED_INPUT -> {
                val isInputEmulated = (callbackData as EmulatedInputData).isInputEmulated
                reportTampering(isInputEmulated, AppTamperingType.emulatedInput, hasStateChanged(isInputEmulated, emulatedInputState), "")
            }
            CallbackType.EMULATOR -> {
                val isRunningOnEmulator = (callbackData as EmulatorData).isRunningOnEmulator
                reportTampering(isRunningOnEmulator, AppTamperingType.emulator, hasStateChanged(isRunningOnEmulator, emulatorState), "")
            }
            CallbackType.FILESYSTEM_SCANNING -> {
                val scanningData = callbackData as FilesystemScanningData
                val isSuspiciousFileDetected = scanningData.isSuspiciousFileDetected
                var additionalDetails = ""
                // The Su and Suid/Sgid flags only add detail text; the status comes solely from
                // isSuspiciousFileDetected. When both flags are set the text is "Suid or Sgid
                // Detected.Su Detected." with no separator.
                if (scanningData.isSuidOrSgidDetected) {
                    additionalDetails += "Suid or Sgid Detected."
                }
                if (scanningData.isSuDetected) {
                    additionalDetails += "Su Detected."
                }
                reportTampering(isSuspiciousFileDetected, AppTamperingType.filesystemScanning, hasStateChanged(isSuspiciousFileDetected, filesystemScanningState), additionalDetails)
            }
            CallbackType.FILESYSTEM_WATCHING -> {
                val watchingData = callbackData as FilesystemWatchingData
                // Unlike filesystem scanning, the status here is derived from the Suid/Sgid and Su
                // flags, and the file name is reported only when one of them is set.
                val isTamperingDetected = watchingData.isSuidOrSgidDetected || watchingData.isSuDetected
                val additionalDetails = if (isTamperingDetected) "Suspicious File Name: ${watchingData.suspiciousFileName}" else ""
                reportTampering(isTamperingDetected, AppTamperingType.filesystemWatching, hasStateChanged(isTamperingDetected, filesystemWatchingState), additionalDetails)
            }
            CallbackType.HOOKING_FRAMEWORKS -> {
                val arePresent = (callbackData as HookingFrameworksData).areHookingFrameworksPresent()
                reportTampering(arePresent, AppTamperingType.hookingFrameworks, hasStateChanged(arePresent, hookingFrameworksState), "")
            }
            CallbackType.KEYBOARD -> {
                val keyboardData = callbackData as KeyboardData
                val isUntrusted = keyboardData.isKeyboardUntrusted
                // The keyboard package name is passed as the detail text, so it is omitted from
                // the JSON when empty.
                reportTampering(isUntrusted, AppTamperingType.keyboard, hasStateChanged(isUntrusted, keyboardState), keyboardData.keyboardPackageName)
            }
            CallbackType.NATIVE_CODE_HOOKS -> {
                val areNativeCodeHooksPresent = (callbackData as NativeCodeHooksData).areNativeCodeHooksPresent()
                reportTampering((callbackData as NativeCodeHooksData).areNativeCodeHooksPresent(), AppTamperingType.nativeCodeHooks, hasStateChanged(areNativeCodeHooksPresent, nativeCodeHooksState), "")
            }
            CallbackType.REPACKAGING -> {
                val isRepackaged = (callbackData as RepackagingData).isRepackaged
                reportTampering(isRepackaged, AppTamperingType.repackaging, hasStateChanged(isRepackaged, repackagingState), "")
            }
            CallbackType.ROOTING -> {
                val rootingData = callbackData as RootingData
                // The threshold is strictly greater than 50. A probability of 50 on a device not
                // certainly rooted counts as undetected, while 51 counts as detected. The
                // probability is always sent as detail text, so undetected events carry it too.
                val isTamperingDetected = rootingData.isDeviceCertainlyRooted || rootingData.rootingProbability > 50
                reportTampering(isTamperingDetected, AppTamperingType.rooting, hasStateChanged(isTamperingDetected, rootingState), "Rooting Probability: ${rootingData.rootingProbability}")
            }
            CallbackType.SCREEN_MIRRORING -> {
                val mirroringData = callbackData as ScreenMirroringData
                val isTamperingDetected = mirroringData.isScreenMirroringDetected
                // The blocked flag is always reported as detail text, whether or not mirroring is
                // detected.
                val additionalDetails = "Screen Mirroring Blocked: ${mirroringData.isScreenMirroringBlocked}"
                reportTampering(isTamperingDetected, AppTamperingType.screenMirroring, hasStateChanged(isTamperingDetected, screenMirroringState), additionalDetails)
            }
            CallbackType.SCREENREADER -> {
                val screenreaderData = callbackData as ScreenreaderData
                val isUntrusted = screenreaderData.isUntrustedScreenreaderPresent
                // Only the package name at index 0 is sent, even if several untrusted
                // screenreaders are listed.
                reportTampering(isUntrusted, AppTamperingType.screenreader, hasStateChanged(isUntrusted, screenreaderState), screenreaderData.getUntrustedScreenreaderPackageName(0))
            }
            CallbackType.TASK_HIJACKING -> {
                val taskHijackingData = callbackData as TaskHijackingData
                // The flag is fixed at true, so the stored state moves from -1 to 1 once and stays
                // there. Only the first task-hijacking callback in the process produces an event.
                val isTamperingDetected = true
                // This produces text like "offending app component:<activity> <affinity>", with no
                // space after the colon.
                val additionalDetails = "offending app component:" + "${taskHijackingData.offendingAppActivity} " + "${taskHijackingData.offendingTaskAffinity}"
                reportTampering(isTamperingDetected, AppTamperingType.taskHijacking, hasStateChanged(isTamperingDetected, taskHijackingState), additionalDetails)
            }
            CallbackType.UNTRUSTED_SOURCE_APP -> {
                val isUntrustedSourceAppPresent = (callbackData as UntrustedSourceAppData).isUntrustedSourceAppPresent()
                reportTampering(isUntrustedSourceAppPresent, AppTamperingType.untrustedSourceApp, hasStateChanged(isUntrustedSourceAppPresent, untrustedSourceAppState), "")
            }
            CallbackType.VIRTUAL_SPACE_APP -> {
                val virtualSpaceAppData = callbackData as VirtualSpaceAppData
                val isAppInVirtualSpace = virtualSpaceAppData.isAppInVirtualSpace
                // The virtual-space app package name is the detail text; an empty name leaves the
                // key out.
                reportTampering(isAppInVirtualSpace, AppTamperingType.virtualSpaceApp, hasStateChanged(isAppInVirtualSpace, virtualSpaceAppState), virtualSpaceAppData.virtualSpaceAppPackageName)
            }
            else -> {}
        }
    }
}
