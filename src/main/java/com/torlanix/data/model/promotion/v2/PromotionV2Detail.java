/*
 * Empty model type that only gives the response a name.
 */
package com.torlanix.data.model.promotion.v2;

public class PromotionV2Detail {
}
