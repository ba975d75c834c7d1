package app.dialog;

import c.b.c.g_2;

/**
 * Adds no members of its own to its superclass.
 */
public class LoadingDialogBase extends g_2 {
}
