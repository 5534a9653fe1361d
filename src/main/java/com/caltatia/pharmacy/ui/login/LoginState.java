/*
 * Phases of a password login; LoginActivity turns each into progress or a toast.
 */
package com.caltatia.pharmacy.ui.login;

public enum LoginState {
    ON_PROGRESS,
    SUCCESSFUL,
    WRONG_PASS,
    FAILED
}
