package com.pelvaza.kiddos.model

class CityListData
