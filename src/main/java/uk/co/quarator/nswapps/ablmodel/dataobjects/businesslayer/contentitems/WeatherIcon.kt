package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

/** The business forecast's icon is the schema's enum: the same values, one copy. */
typealias WeatherIcon = uk.co.quarator.nswapps.ablmodel.dataobjects.schema.WeatherIcon
