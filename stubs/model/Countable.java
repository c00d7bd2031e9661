/*
 * Stand-in for BRV's drag interface of a list model (com.drake.brv, a library no registry serves):
 * a model that implements it gives its own drag directions (ItemTouchHelper flags).
 */
package model;

public interface Countable {
    int getDragFlags();
}
