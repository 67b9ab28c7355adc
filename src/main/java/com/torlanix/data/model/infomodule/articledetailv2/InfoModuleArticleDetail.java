/*
 * Empty model type that only gives the response a name.
 */
package com.torlanix.data.model.infomodule.articledetailv2;

public class InfoModuleArticleDetail {
}
