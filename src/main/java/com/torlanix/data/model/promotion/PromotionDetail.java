/*
 * Empty model type that only gives the response a name.
 */
package com.torlanix.data.model.promotion;

public class PromotionDetail {
}
