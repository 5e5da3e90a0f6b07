/*
 * Supporting text variant that marks the field as in error.
 */
package app.textfield

class ErrorSupportingText(supportingText: String) : SupportingText(supportingText)
