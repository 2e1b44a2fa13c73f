package com.misano.core.eventbus

//需要上传照片的操作
class RequestAddPhotoEvent {
}
