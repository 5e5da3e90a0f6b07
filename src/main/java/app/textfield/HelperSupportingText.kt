/*
 * Supporting text variant that is drawn without any leading icon.
 */
package app.textfield

class HelperSupportingText(supportingText: String) : SupportingText(supportingText)
