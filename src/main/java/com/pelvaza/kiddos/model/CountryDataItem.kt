package com.pelvaza.kiddos.model

class CountryDataItem
