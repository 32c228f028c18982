// Stand-in for the game's screen element.
package net.minecraft;

public interface class_364 {
}
