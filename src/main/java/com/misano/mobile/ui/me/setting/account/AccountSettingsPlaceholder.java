/*
 * Declares an empty final class with no fields or methods.
 */
package com.misano.mobile.ui.me.setting.account;

public final class AccountSettingsPlaceholder {
}
