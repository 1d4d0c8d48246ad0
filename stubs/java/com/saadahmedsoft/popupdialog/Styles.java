// Stand-in for the PopupDialog library, which no registry serves here: the dialog looks the
// callers can pick. The code only ever asks for IOS.
package com.saadahmedsoft.popupdialog;

/**
 * The library's enum has more styles.
 */
public enum Styles {
    IOS
}
