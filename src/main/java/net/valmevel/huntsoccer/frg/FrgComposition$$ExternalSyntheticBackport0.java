/*
 * Declares an empty final class in the frg package, with no members.
 */
package net.valmevel.huntsoccer.frg;

public final class FrgComposition$$ExternalSyntheticBackport0 {
}
