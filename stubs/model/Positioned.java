/*
 * Stand-in for BRV's swipe interface of a list model (com.drake.brv, a library no registry serves):
 * a model that implements it gives its own swipe directions (ItemTouchHelper flags).
 */
package model;

public interface Positioned {
    int getSwipeFlags();
}
