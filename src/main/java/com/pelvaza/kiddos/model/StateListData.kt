package com.pelvaza.kiddos.model

class StateListData
