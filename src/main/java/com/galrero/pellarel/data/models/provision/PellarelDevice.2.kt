package com.galrero.pellarel.data.models.provision
