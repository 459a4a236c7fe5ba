/*
 * Enumerates switch kinds; its only constant is Unknown.
 */
package syvara.switches;

public enum SwitchKind {
	Unknown
}
