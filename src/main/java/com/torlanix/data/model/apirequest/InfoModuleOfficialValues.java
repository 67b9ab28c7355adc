/*
 * Request values: a shop id and a list of info module client entries.
 */
package com.torlanix.data.model.apirequest;

import com.torlanix.data.model.infomodule.InfoModuleClientOfficial;

import java.util.List;

public class InfoModuleOfficialValues {
    public int shopId;
    public List<InfoModuleClientOfficial> infoModuleClients;
}
