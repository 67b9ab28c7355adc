/*
 * Holds a final reference to a sale page activity and nothing else.
 */
package app.core;

class SalePageController {

    final SalePageBaseActivity activity;

    SalePageController(SalePageBaseActivity activity) {
        this.activity = activity;
    }
}
