/*
 * Adds nothing to ReturnCode; it only gives this reply its own type.
 */
package com.torlanix.data.model.layout;

import com.torlanix.data.model.apiresponse.ReturnCode;

public class RecommendSalePageListReturnCode extends ReturnCode {
}
