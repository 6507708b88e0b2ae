/*
 * Builds analytics events for sign-in flows and sends them to whichever EventConsumer the provider
 * holds at call time. Every send goes through a safe call, so events are dropped silently while no
 * consumer is set. Page-view stats pick a resource id from the flow and auth type and are then
 * followed by a library user-action stat. Auto sign-in dialog stats send the dialog page view
 * before the chosen button action. Most outcome stats go through sendUserActionStat.
 */
package uk.co.quarator.authtoolkit

import uk.co.quarator.authtoolkit.capability.CustomTabCapabilityStatus
import uk.co.quarator.authtoolkit.enums.AuthFlowType
import uk.co.quarator.authtoolkit.enums.AuthType
import uk.co.quarator.authtoolkitshared.AutoSignInOption

class SignInStatSender(private val eventConsumerProvider: EventConsumerProvider) {
    fun sendCustomViewEvent(flowType: AuthFlowType, sequenceId: String) {
        eventConsumerProvider.eventConsumer?.customViewEvent("viewability", "view", flowType.groupName, "List", sequenceId)
    }

    fun sendCustomSelectEvent(flowType: AuthFlowType, sequenceId: String, label: String, value: String) {
        eventConsumerProvider.eventConsumer?.customSelectEvent("viewability", "select", flowType.groupName, "List", sequenceId, label, "button", value)
    }

    fun sendSignInStartEvent(sequenceId: String) {
        eventConsumerProvider.eventConsumer?.customEvent("signin", "start", sequenceId)
    }

    fun sendSignInCompleteEvent(flowType: AuthFlowType, sequenceId: String) {
        eventConsumerProvider.eventConsumer?.customEvent("signin", "complete", sequenceId, flowType.groupName)
    }

    fun sendPageViewStat(
        flowType: AuthFlowType,
        authType: AuthType = AuthType.REGISTER,
        clientId: String? = null
    ) {
        // The when is used as a value with no else branch, so it must cover every AuthFlowType.
        // Only FEDERATED and FALLBACK look at authType: for example, FEDERATED with the default
        // REGISTER gives id.auth_register_cbt.page, while SIGN_IN gives id.auth_signin_cbt.page.
        val resourceId = when (flowType) {
            AuthFlowType.ONETAP -> "id.auth_onetap_signin.page"
            AuthFlowType.AUTOMATIC -> "id.auth_initialisation.page"
            AuthFlowType.FEDERATED -> {
                if (authType == AuthType.SIGN_IN) {
                    "id.auth_signin_cbt.page"
                } else {
                    "id.auth_register_cbt.page"
                }
            }
            AuthFlowType.FALLBACK -> {
                if (authType == AuthType.SIGN_IN) {
                    "id.auth_native_signin.page"
                } else {
                    "id.auth_register.page"
                }
            }
            AuthFlowType.NATIVE -> "id.auth_androidautomotive_signin.page"
            AuthFlowType.NATIVE_HELP -> "id.auth_androidautomotive_help.page"
            AuthFlowType.NATIVE_REGISTER -> "id.auth_androidautomotive_registration.page"
        }

        val eventConsumer = eventConsumerProvider.eventConsumer
        // A null clientId selects the one-argument viewEvent overload instead of passing null on.
        if (clientId == null) {
            eventConsumer?.viewEvent(resourceId)
        } else {
            eventConsumer?.viewEvent(resourceId, clientId)
        }

        // Runs even when the consumer is null, in which case it also sends nothing.
        sendLibraryVersionStat()
    }

    fun sendAutoSignInDialogPageViewStat(){
        eventConsumerProvider.eventConsumer?.viewEvent("id.auth_auto_signin_option.page")
    }

    fun sendAutoSignInDialogStat(autoSignInOptIn: AutoSignInOption) {
        sendAutoSignInDialogPageViewStat()
        // Any option outside the three listed maps to null, so for it only the dialog page view is
        // sent.
        val buttonAction = when(autoSignInOptIn){
            AutoSignInOption.ENABLE -> "auto-signin-turn-on"
            AutoSignInOption.NOT_NOW -> "auto-signin-not-now"
            AutoSignInOption.NEVER -> "auto-signin-never"
            else -> null
        }
        buttonAction?.let {
            sendUserActionStat("signing-in", it)
        }
    }

    fun sendSuccessfulSignInStat() {
        sendUserActionStat("signing-in","auth.success")
    }

    fun sendFailedSignInStat() {
        sendUserActionStat("signing-in", "auth.failure")
    }

    fun sendCancelledSignInStat() {
        sendUserActionStat("signing-in", "auth.cancel")
    }

    fun sendSuccessfulSignInWithAutoSignInStat() {
        // authType has no effect on the AUTOMATIC resource id. The page view also triggers the
        // library stat, and a background event follows it.
        sendPageViewStat(AuthFlowType.AUTOMATIC,AuthType.SIGN_IN)
        sendBackgroundEvent("signing-in","auto-signin-success")
    }

    fun sendFederatedCancelledSignInStat(){
        sendUserActionStat("termination", "close")
    }

    /**
     * Only the four NOT_CAPABLE statuses listed produce a stat. A null status, or any other
     * status, sends nothing.
     */
    fun sendFallBackStat(customTabCapabilityStatus: CustomTabCapabilityStatus?) {
        when (customTabCapabilityStatus) {
            CustomTabCapabilityStatus.NOT_CAPABLE_OLD_OS -> {
                sendUserActionStat("signing-in", "fallback.old-os")
            }
            CustomTabCapabilityStatus.NOT_CAPABLE_NO_CUSTOM_TAB -> {
                sendUserActionStat("signing-in", "fallback.no-cct")
            }
            CustomTabCapabilityStatus.NOT_CAPABLE_UNSUPPORTED_CUSTOM_TAB -> {
                sendUserActionStat("signing-in", "fallback.unsupported-cct")
            }
            CustomTabCapabilityStatus.NOT_CAPABLE_APP_LINKS_UNVERIFIED -> {
                sendUserActionStat("signing-in", "fallback.app-links-unverified-cct")
            }
            else -> {}
        }
    }

    /**
     * Public, and also used by the helpers in this class. actionType groups events, such as
     * signing-in or termination.
     */
    fun sendUserActionStat(actionType: String, actionName: String) {
        eventConsumerProvider.eventConsumer?.userActionEvent(actionType,actionName)
    }

    /**
     * The library name and version are fixed in this string, not read at runtime.
     */
    private fun sendLibraryVersionStat() {
        sendUserActionStat("library", "auth_toolkit_android-25.3.0")
    }

    private fun sendBackgroundEvent(action:String, outcome:String ) {
        eventConsumerProvider.eventConsumer?.backgroundEvent(action, outcome)
    }
}
